/*
 * Home screen offering three photo tools and a settings entry, with banner and interstitial ads.
 * Each tool first checks storage permission, then opens the EasyPhotos album picker through
 * multiplePhoto with a per-tool limit of 7 or 9, and goes on only when at least two photos come
 * back. Splicing passes the chosen paths to ImageSplicingActivity. The poster tool hands them to
 * PosterActivity with MyPosterActivity as the target. The puzzle tool starts the EasyPhotos puzzle
 * editor, which writes its output into the folder returned by createFolders. Ads are loaded in
 * initView and released in onDestroy under the same keys.
 */
package com.prilania.vtbjigsaw.ui.mime.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.utils.PermissionUtil;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtbjigsaw.R;
import com.prilania.vtbjigsaw.ui.mime.my.MyActivity;
import com.prilania.vtbjigsaw.ui.mime.poster.MyPosterActivity;
import com.prilania.vtbjigsaw.ui.mime.splicing.ImageSplicingActivity;
import com.prilania.vtbjigsaw.utils.GlideEngine;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mydemo.pos.PosterActivity;

public class MainActivity extends BaseActivity {

    /**
     * Filled by MainActivity_ViewBinding from the activity_main layout, and set back to null by
     * its unbind.
     */
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    /**
     * Content-provider authority handed to the album picker in multiplePhoto; it has to match a
     * FileProvider registered under the same authority.
     */
    private String fileProvider = "com.prilania.vtbjigsaw.fileprovider";
    /**
     * Class simple name, used as the key both for fetching the interstitial ad key and for
     * destroying that ad, so the two calls refer to the same ad.
     */
    private String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // No ads are loaded at all when the Share singleton's flag is set.
        if (!Share.getInstance().isReview) {
            // The banner is registered under the literal key MainActivityBanner, which onDestroy
            // reuses to destroy it.
            AdShowUtils.getInstance().loadBannerAd(this, "MainActivityBanner", layout_ad);
            // 加载插屏
            String ad_key = AdShowUtils.getInstance().getChapinAdKey(TAG);
            AdShowUtils.getInstance().loadChapinAD(this, ad_key);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both ads are released with the same keys used in initView; changing a key in only one
        // place would leave that ad undestroyed.
        AdShowUtils.getInstance().destroyBanner("MainActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd(TAG);
    }

    @Override
    public void bindEvent() {
        ivSet.setOnClickListener(this);
        ivOne.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
        ivThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles the four listeners registered in bindEvent; any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.iv_set:
                skipAct(MyActivity.class);
                break;
            case R.id.iv_one:
                startPoster();
                break;
            case R.id.iv_two:
                startPintu();
                break;
            case R.id.iv_three:
                startSplicing();
                break;
        }
    }

    /**
     * Picks up to 7 photos and opens ImageSplicingActivity with their file paths. Without storage
     * permission it returns before the picker opens, so the user has to tap again.
     */
    private void startSplicing() {
        if (!PermissionUtil.requestStoragePermissions(this)) { return;}
        multiplePhoto(7, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // A null or single-photo result shows a toast asking for two or more images and
                // starts nothing. For example, 1 photo returns here, while 3 photos build a
                // 3-entry path list.
                if (photos == null || photos.size() < 2) {
                    ToastUtils.showShort("选择两张及以上的图片");
                    return;
                }
                List<String> paths = new ArrayList<>();
                for (int index = 0; index < photos.size(); index++) {
                    paths.add(photos.get(index).path);
                }
                Intent intent = new Intent(mContext, ImageSplicingActivity.class);
                // The list is cast to Serializable so it travels as a serializable extra under the
                // key paths.
                intent.putExtra("paths", (Serializable) paths);
                startActivity(intent);
            }
        });


    }

    /**
     * Puzzle flow: the user picks 2 to 9 photos, then the EasyPhotos puzzle editor saves its
     * result into the createFolders directory.
     */
    private void startPintu() {
        if (!PermissionUtil.requestStoragePermissions(this)) { return;}
        //Puzzle
        multiplePhoto(9, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                if (photos == null || photos.size() < 2) {
                    ToastUtils.showShort("选择两张及以上的图片");
                    return;
                }

                // createFolders can fall back to the external storage root, so the output is not
                // always in the Pictures subfolder.
                String path = createFolders().getAbsolutePath();
                // The file name is the current time in milliseconds, so saves made at different
                // moments get distinct names.
                EasyPhotos.startPuzzleWithPhotos(mContext,photos, path, String.valueOf(System.currentTimeMillis()),
                        false, GlideEngine.getInstance(), new PuzzleCallback() {
                            @Override
                            public void onResult(Photo photo) {
                                // A null photo means no result was produced, so no toast is shown.
                                if (photo != null) {
                                    ToastUtils.showShort("图片已保存到相册");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Uses the same gate as splicing (permission, then 2 to 7 photos), but forwards the paths to
     * PosterActivity.show with MyPosterActivity as the class argument and 0 as the last argument.
     */
    private void startPoster() {
        if(!PermissionUtil.requestStoragePermissions(this)) {
            return;
        }
        multiplePhoto(7, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                if (photos == null || photos.size() < 2) {
                    ToastUtils.showShort("选择两张及以上的图片");
                    return;
                }
                List<String> paths = new ArrayList<>();
                for (int index = 0; index < photos.size(); index++) {
                    paths.add(photos.get(index).path);
                }
                // The cast holds because paths was built as an ArrayList just above.
                PosterActivity.show(mContext,(ArrayList<String>) paths, MyPosterActivity.class,0);
            }
        });
    }

    /**
     * Shared picker entry for all three tools. It builds an EasyPhotos album with the given
     * selection limit and the provider authority, and delivers the selection to callback.
     */
    private void multiplePhoto(int maxCount, SelectCallback callback) {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setCount(maxCount)
                .setFileProviderAuthority(fileProvider)
                .start(callback);
    }

    /**
     * Returns the output directory for puzzle images: a xinlanedit folder under the public
     * Pictures directory, created if needed. Falls back to the external storage root when Pictures
     * is null or the folder cannot be made.
     */
    public static File createFolders() {
        File baseDir;

        // getExternalStoragePublicDirectory does not exist before FROYO, so older devices use the
        // storage root as the base.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)
            baseDir = Environment.getExternalStorageDirectory();
        else
            baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        if (baseDir == null)
            return Environment.getExternalStorageDirectory();
        File aviaryFolder = new File(baseDir, "xinlanedit");
        // An existing entry is returned as is.
        if (aviaryFolder.exists())
            return aviaryFolder;
        if (aviaryFolder.isFile())
            aviaryFolder.delete();
        // mkdirs also creates missing parent directories; if it fails, the storage root is
        // returned instead.
        if (aviaryFolder.mkdirs())
            return aviaryFolder;
        return Environment.getExternalStorageDirectory();
    }
}
