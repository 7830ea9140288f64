package mydemo.pos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.martin.poster.R;
import com.prilania.commonlibrary.base.BaseActivity;

/**
 * The crop screen of the movie-lines splice: two seek bars set the top and the bottom of the
 * subtitle band on the photo of the extra "path"; 确定 returns it as cropInfo {top, bottom}.
 */
public class CropActivity extends BaseActivity {
    private SeekBar sbTop;
    private SeekBar sbBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        sbTop = findViewById(R.id.sb_top);
        sbBottom = findViewById(R.id.sb_bottom);
    }

    @Override
    public void initView() {
        Bitmap photo = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(photo);
        sbTop.setMax(photo.getHeight());
        sbBottom.setMax(photo.getHeight());
        sbTop.setProgress(photo.getHeight() * 4 / 5);
        sbBottom.setProgress(photo.getHeight());
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int top = Math.min(sbTop.getProgress(), sbBottom.getProgress());
        int bottom = Math.max(sbTop.getProgress(), sbBottom.getProgress());
        setResult(RESULT_OK, new Intent().putExtra("cropInfo", new int[]{top, bottom}));
        finish();
    }
}
