/*
 * The photo paths come from the fragment's arguments. DataProvider supplies the templates for that
 * photo count, and draw renders the template at index into ivPoster. The style button moves index
 * forward, wrapping to 0 after the last template, and redraws. Each draw replaces poster, so save
 * writes the template currently shown. Photos are decoded from disk again on every draw.
 */
package mydemo.pos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.martin.poster.R;
import com.prilania.commonlibrary.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The 海报 tab: the photos laid into a template for their count, each scaled to fill its frame
 * (photos beyond the frames are left out). 换模板 moves to the next template.
 */
public class PosterMakeFragment extends Fragment {
    private ArrayList<String> paths;
    /**
     * This list has to be non-empty: draw calls styles.get(index), and the button's modulo divides
     * by its size.
     */
    private List<PosterStyle> styles;
    /**
     * index starts at 0, so the first template is drawn when the view is created.
     */
    private int index;
    private Bitmap poster;
    private ImageView ivPoster;

    public static PosterMakeFragment getInstance(ArrayList<String> paths) {
        PosterMakeFragment fragment = new PosterMakeFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("paths", paths);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poster_make, container, false);
        paths = getArguments().getStringArrayList("paths");
        styles = DataProvider.getPosterStyle(paths.size(), getContext());
        ivPoster = view.findViewById(R.id.iv_poster);
        view.findViewById(R.id.btn_style).setOnClickListener(v -> {
            // With 3 templates, index goes 0, 1, 2, then (2 + 1) % 3 = 0 again.
            index = (index + 1) % styles.size();
            draw();
        });
        draw();
        return view;
    }

    private void draw() {
        PosterStyle style = styles.get(index);
        poster = Bitmap.createBitmap(style.width, style.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        // Color.parseColor accepts forms such as "#RRGGBB" or a colour name; any other string
        // throws IllegalArgumentException.
        canvas.drawColor(Color.parseColor(style.background));
        // The loop stops at whichever runs out first, frames or photos, so frames without a photo
        // keep the background.
        for (int i = 0; i < style.frames.length && i < paths.size(); i++) {
            Bitmap photo = BitmapFactory.decodeFile(paths.get(i));
            int[] frame = style.frames[i];
            // The larger of the two ratios makes the photo cover the whole frame. Example: a
            // 300x300 frame and a 600x400 photo give ratios 0.5 and 0.75, so scale is 0.75. Then w
            // = h = 400, x = (600-400)/2 = 100 and y = 0.
            float scale = Math.max((float) frame[2] / photo.getWidth(), (float) frame[3] / photo.getHeight());
            int w = (int) (frame[2] / scale);
            int h = (int) (frame[3] / scale);
            int x = (photo.getWidth() - w) / 2;
            int y = (photo.getHeight() - h) / 2;
            // The centred source rectangle is stretched onto the frame. In the example, columns
            // 100 to 500 of the photo become the 300x300 frame at frame[0], frame[1].
            canvas.drawBitmap(photo, new Rect(x, y, x + w, y + h),
                    new Rect(frame[0], frame[1], frame[0] + frame[2], frame[1] + frame[3]), null);
        }
        ivPoster.setImageBitmap(poster);
    }

    /** Writes the poster as a JPEG into the public Pictures folder. */
    public void save() {
        // This saves the bitmap from the latest draw, which onCreateView has already made.
        BitmapUtil.saveJpeg(poster, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "poster_" + System.currentTimeMillis());
    }
}
