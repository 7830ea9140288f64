/*
 * An image view that stretches any bitmap given through setImageBitmap to exactly the view's width
 * and height. setImageBitmap only stores the bitmap, raises a flag and requests layout. The next
 * onLayout does the scaling once and hands the scaled copy to the superclass.
 */
package com.prilania.vtbjigsaw.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private Bitmap mBitmap;
    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap == null || !mLock) {
            return;
        }
        // Clearing the flag first keeps later layout passes from scaling the same bitmap again.
        mLock = false;
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // Each axis scales on its own, so the aspect ratio is not kept. For example, a 540 x 960
        // bitmap in a 1080 x 1440 view gets sx = 2 and sy = 1.5.
        float sx = viewWidth / mBitmap.getWidth();
        float sy = viewHeight/mBitmap.getHeight();


        Matrix mMatrix = new Matrix();
        mMatrix.postScale(sx,sy);
        Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                mBitmap.getWidth(), mBitmap.getHeight(),
                mMatrix, true);
        // Calls the superclass directly, because this class's own override would store the scaled
        // bitmap and request yet another layout.
        super.setImageBitmap(bitmap);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mLock = true;
        requestLayout();
    }
}
