package mydemo.pos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.martin.poster.R;
import com.prilania.commonlibrary.utils.BitmapUtil;

import java.util.ArrayList;

/**
 * The 拼接 tab: the photos one under another. startCut lets the user set the subtitle band on the
 * first photo; setCropInfo then makes and saves the movie-lines image.
 */
public class MovieLineFragment extends Fragment {
    private ArrayList<String> paths;
    private LinearLayout llPhotos;

    public static MovieLineFragment getInstance(ArrayList<String> paths) {
        MovieLineFragment fragment = new MovieLineFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("paths", paths);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_line, container, false);
        paths = getArguments().getStringArrayList("paths");
        llPhotos = view.findViewById(R.id.ll_photos);
        for (String path : paths) {
            show(BitmapFactory.decodeFile(path));
        }
        return view;
    }

    private void show(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        llPhotos.addView(imageView);
    }

    /** Opens the crop screen on the first photo; PosterActivity takes its result as request 200. */
    public void startCut() {
        Intent intent = new Intent(getActivity(), CropActivity.class);
        intent.putExtra("path", paths.get(0));
        getActivity().startActivityForResult(intent, 200);
    }

    /**
     * The first photo whole, then the band {top, bottom} of each other photo, all at the first
     * photo's width; shown and saved into the public Pictures folder.
     */
    public void setCropInfo(int[] cropInfo) {
        Bitmap lines = BitmapUtil.join(paths, cropInfo);
        llPhotos.removeAllViews();
        show(lines);
        BitmapUtil.saveJpeg(lines, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "movie_" + System.currentTimeMillis());
    }
}
