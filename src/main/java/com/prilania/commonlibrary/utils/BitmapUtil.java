package com.prilania.commonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class BitmapUtil {

    /**
     * Joins the photos top to bottom, each scaled to the first one's width. With a band
     * {top, bottom}, every photo after the first gives only those rows of its scaled image.
     */
    public static Bitmap join(List<String> paths, int[] band) {
        Bitmap[] photos = new Bitmap[paths.size()];
        int[] heights = new int[photos.length];
        int width = 0;
        int height = 0;
        for (int i = 0; i < photos.length; i++) {
            photos[i] = BitmapFactory.decodeFile(paths.get(i));
            if (i == 0) {
                width = photos[0].getWidth();
            }
            heights[i] = photos[i].getHeight() * width / photos[i].getWidth();
            height += i > 0 && band != null ? band[1] - band[0] : heights[i];
        }
        Bitmap joined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        int y = 0;
        for (int i = 0; i < photos.length; i++) {
            int top = i > 0 && band != null ? band[0] : 0;
            int bottom = i > 0 && band != null ? band[1] : heights[i];
            canvas.save();
            canvas.clipRect(0, y, width, y + bottom - top);
            canvas.drawBitmap(photos[i], null, new Rect(0, y - top, width, y - top + heights[i]), null);
            canvas.restore();
            y += bottom - top;
        }
        return joined;
    }

    /**
     * Writes the bitmap as dir/name.jpg and toasts where it went; returns the file, or null when
     * it could not be written.
     */
    public static File saveJpeg(Bitmap bitmap, File dir, String name) {
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
            return null;
        }
        ToastUtils.showShort("图片已保存到相册");
        return file;
    }
}
