/*
 * A view that paints a filled, anti-aliased circle centered in its bounds. The color and radius
 * come from the Cicle_View styleable attributes, with white and 10 px as defaults. setColor
 * changes the color at runtime and redraws.
 */
package com.prilania.vtbjigsaw.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.vtbjigsaw.R;

public class CicleView extends View {
    private int mColor = Color.WHITE;
    private Paint paint;
    private int radius = 10;
    public CicleView(Context context,AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Before API 18 the view is drawn through a software layer instead of hardware
        // acceleration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.Cicle_View);
        mColor = ta.getColor(R.styleable.Cicle_View_cicle_color, mColor);
        // The radius attribute is read as a dimension converted to whole pixels.
        radius = ta.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius,radius);
        ta.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        // Drawing after super.draw places the circle on top of the background and anything else
        // the view paints.
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // The center uses integer division, so a 25 px wide view puts it at x = 12.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius , paint);
    }

    public void setColor(int color){
        this.mColor =color;
        invalidate();
    }

}
