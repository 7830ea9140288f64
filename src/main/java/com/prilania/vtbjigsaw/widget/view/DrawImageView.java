/*
 * An image view that allocates, on creation, an ARGB_8888 bitmap the size of the screen, a canvas
 * over it cleared to transparent, and an opaque white paint. setPhotos stores a list of image file
 * paths and triggers a redraw. onDraw then decodes the first path into a bitmap and reads its
 * width and height.
 */
package com.prilania.vtbjigsaw.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public class DrawImageView extends AppCompatImageView {
    private Paint mPaint;
    private Context mContext;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private int widthPixels = 0;
    private int heightPixels = 0;
    private ArrayList<String> photos;

    public DrawImageView(Context context) {
        super(context);
        initParameter(context);
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParameter(context);
    }

    public DrawImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initParameter(context);
    }

    //获取DrawImageViw所在Activity中布局的画布
    //并保存相应的属性，例如宽度和高度
    private void initParameter(Context context){
        this.mContext = context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width and height in pixels also set the bitmap size. For example, 1080 x 2340 at
        // 4 bytes per ARGB_8888 pixel is about 10 MB.
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;
        //创建画布所对应的Bitmap
        mBitmap = Bitmap.createBitmap(displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                Bitmap.Config.ARGB_8888);
        initPaint();
        initCanvas();
    }

    private void initPaint(){
        //设置画笔相应的属性
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(255);
    }

    private void initCanvas(){
        mCanvas = new Canvas(mBitmap);
        //设置背景
        mCanvas.drawColor(Color.TRANSPARENT);
    }

    public void setPhotos(ArrayList<String> photos ) {
        this.photos = photos;
        invalidate();

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is decoded when no list was set or the list is empty.
        if( photos != null && photos.size()>0){
            //先加载第一张图片
            // 获取图片所对应的Bitmap
            Bitmap mBitmap1 =BitmapFactory.decodeFile(photos.get(0));
            // decodeFile returns null when the path cannot be read or decoded, and drawing then
            // ends here.
            if (mBitmap1 == null) return;
            //获得原图的高和宽
            int width1=mBitmap1.getWidth();
            int height1=mBitmap1.getHeight();
        }
    }
}
