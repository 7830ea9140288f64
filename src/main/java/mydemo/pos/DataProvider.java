/*
 * Loads poster style definitions from the app's assets. The style number picks one folder, each
 * file in it is read whole, and each file is parsed with Gson into a PosterStyle.
 */
package mydemo.pos;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class DataProvider {

    private void getData() {

    }

    public static List<PosterStyle> getPosterStyle(int style , Context contex) {

        String assetPath = "PosterPlists/5json";

        try {

            // Styles 2, 3, 4 and 6 have their own folders; 5 and any other value keep the 5json
            // default.
            if (style == 2) {
                assetPath = "PosterPlists/2json";
            } else if (style == 3) {
                assetPath = "PosterPlists/3json";
            } else if (style == 4) {
                assetPath = "PosterPlists/4json";
            } else if (style == 5) {

            } else if (style == 6) {
                assetPath = "PosterPlists/6json";

            }

            String[] data = contex.getAssets().list(assetPath);

            List<PosterStyle> mDatas = new ArrayList<>();

            // Entries keep the order returned by list(), and an empty folder gives an empty list.
            for (String s : data) {

                //读取data数据
                InputStream is = contex.getAssets().open(assetPath + "/" + s);
                int length = is.available();
                byte[] buffer = new byte[length];
                is.read(buffer);
                is.close();
                String json = new String(buffer);

                PosterStyle poster = new Gson().fromJson(json, PosterStyle.class);
                mDatas.add(poster);
            }
            return mDatas;
        } catch (Exception e) {

            // Any failure, in reading or in parsing, makes the whole call return null instead of a
            // partial list.
            e.printStackTrace();
        }
        return null;


    }

}
