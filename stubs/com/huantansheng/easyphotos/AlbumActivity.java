package com.huantansheng.easyphotos;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the EasyPhotos library's album: the image files under the public Pictures and DCIM
 * folders. The user ticks at most the album's count of them; 完成 hands the ticked photos to the
 * callback, backing out hands nothing.
 */
public class AlbumActivity extends Activity {
    private static final int TICKED = 0xFF2196F3;
    private final ArrayList<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> ticked = new ArrayList<>();
    private EasyPhotos album;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        album = EasyPhotos.album;
        // Photos come from walking the public Pictures and DCIM folders for jpg, jpeg, png and
        // webp names, unlike EasyPhotos, which reads them from the MediaStore; images stored
        // anywhere else never show up here.
        find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

        done = new Button(this);
        done.setOnClickListener(v -> {
            finish();
            album.callback.onResult(ticked, false);
        });
        showCount();
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView == null ? new ImageView(AlbumActivity.this) : (ImageView) convertView;
                view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setPadding(8, 8, 8, 8);
                view.setBackgroundColor(ticked.contains(photos.get(position)) ? TICKED : 0);
                album.engine.loadPhoto(AlbumActivity.this, photos.get(position).path, view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Photo photo = photos.get(position);
            if (!ticked.remove(photo)) {
                if (ticked.size() >= album.count) {
                    Toast.makeText(this, "最多选择" + album.count + "张", Toast.LENGTH_SHORT).show();
                    return;
                }
                ticked.add(photo);
            }
            view.setBackgroundColor(ticked.contains(photo) ? TICKED : 0);
            showCount();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void showCount() {
        done.setText("完成(" + ticked.size() + "/" + album.count + ")");
    }

    private void find(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                find(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) {
                photos.add(new Photo(file.getPath()));
            }
        }
    }
}
