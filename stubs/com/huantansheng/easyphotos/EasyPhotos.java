package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for the EasyPhotos library, which no package registry serves: an album picker
 * (AlbumActivity) and a puzzle that lays the photos out in a grid of three columns.
 */
public class EasyPhotos {
    private static final int CELL = 600;
    /** The album that start opened, read by AlbumActivity. */
    static EasyPhotos album;

    private final Activity activity;
    final ImageEngine engine;
    int count = 1;
    SelectCallback callback;

    private EasyPhotos(Activity activity, ImageEngine engine) {
        this.activity = activity;
        this.engine = engine;
    }

    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new EasyPhotos(activity, imageEngine);
    }

    /** The most photos the user can tick. */
    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    /** The album takes no camera shots, so it shares no file URIs through the authority. */
    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        album = this;
        activity.startActivity(new Intent(activity, AlbumActivity.class));
    }

    /**
     * Scales each photo into its square cell, writes the grid to dirPath/name.jpg and hands that
     * file to the callback (null when it could not be written).
     */
    public static void startPuzzleWithPhotos(Context context, ArrayList<Photo> photos, String dirPath, String name,
                                             boolean replaceCustom, ImageEngine imageEngine, PuzzleCallback callback) {
        int columns = Math.min(photos.size(), 3);
        int rows = (photos.size() + 2) / 3;
        Bitmap puzzle = Bitmap.createBitmap(columns * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(puzzle);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < photos.size(); i++) {
            Bitmap photo = BitmapFactory.decodeFile(photos.get(i).path);
            float scale = Math.min((float) CELL / photo.getWidth(), (float) CELL / photo.getHeight());
            int w = (int) (photo.getWidth() * scale);
            int h = (int) (photo.getHeight() * scale);
            int x = i % 3 * CELL + (CELL - w) / 2;
            int y = i / 3 * CELL + (CELL - h) / 2;
            canvas.drawBitmap(photo, null, new Rect(x, y, x + w, y + h), null);
        }
        File file = new File(dirPath, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            puzzle.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onResult(null);
            return;
        }
        callback.onResult(new Photo(file.getAbsolutePath()));
    }
}
