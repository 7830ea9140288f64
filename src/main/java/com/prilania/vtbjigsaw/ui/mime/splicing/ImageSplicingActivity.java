/*
 * initView builds the joined bitmap once, passing no band, so every photo is drawn whole at the
 * first photo's width. The result is shown in iv_result. Each save tap writes that same bitmap as
 * a new JPEG into the folder MainActivity.createFolders returns.
 */
package com.prilania.vtbjigsaw.ui.mime.splicing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.BitmapUtil;
import com.prilania.vtbjigsaw.R;
import com.prilania.vtbjigsaw.ui.mime.main.MainActivity;

import java.util.List;

/**
 * Joins the photos of the extra "paths" into one long image, top to bottom; 保存 writes it to
 * Pictures/xinlanedit.
 */
public class ImageSplicingActivity extends WrapperBaseActivity {
    private Bitmap spliced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_splicing);
    }

    @Override
    public void initView() {
        initToolBar("图片拼接");
        // The "paths" extra has to be a serializable List<String>; the cast is unchecked.
        spliced = BitmapUtil.join((List<String>) getIntent().getSerializableExtra("paths"), null);
        ((ImageView) findViewById(R.id.iv_result)).setImageBitmap(spliced);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The name is the current time in milliseconds, so repeated taps make separate files
        // unless two fall in the same millisecond.
        BitmapUtil.saveJpeg(spliced, MainActivity.createFolders(), String.valueOf(System.currentTimeMillis()));
    }
}
