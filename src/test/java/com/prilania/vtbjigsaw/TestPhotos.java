/*
 * make writes a blank JPEG of the requested size into the public Pictures directory, under a
 * unique temporary name, and returns its path. savedSize finds one saved file by name prefix and
 * reads only its pixel size.
 */
package com.prilania.vtbjigsaw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Photos in the device's Pictures folder, and the size of a saved image. */
public class TestPhotos {
    public static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public static String make(int width, int height) throws IOException {
        pictures().mkdirs();
        // createTempFile gives each call a distinct name beginning "photo", so repeated calls
        // never overwrite each other.
        File file = File.createTempFile("photo", ".jpg", pictures());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** {width, height} of the only file in dir whose name starts with prefix. */
    public static int[] savedSize(File dir, String prefix) {
        File[] saved = dir.listFiles((d, name) -> name.startsWith(prefix));
        // listFiles gives null when dir is missing. Zero or several matches also fail, and an
        // empty prefix matches every file, so dir must then hold exactly one.
        if (saved == null || saved.length != 1) {
            throw new AssertionError("expected one saved image " + prefix + " in " + dir);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and loads no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
