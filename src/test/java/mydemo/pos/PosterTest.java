/*
 * Robolectric tests of the poster screens, reached through MyPosterActivity, which open starts
 * with three generated photos as the paths extra plus a tab index. They cover saving in a chosen
 * template, template choice by photo count, the guard in PosterActivity.show, the movie-line flow
 * through CropActivity for a result, and recreation.
 */
package mydemo.pos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.martin.poster.R;
import com.prilania.vtbjigsaw.TestPhotos;
import com.prilania.vtbjigsaw.ui.mime.poster.MyPosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PosterTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * The photos are 300x200, 150x100 and 300x300. Returning the activity as PosterActivity works
     * because MyPosterActivity extends it.
     */
    private PosterActivity open(int tab) throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                TestPhotos.make(300, 200), TestPhotos.make(150, 100), TestPhotos.make(300, 300)));
        Intent intent = new Intent(app, MyPosterActivity.class).putExtra("paths", paths).putExtra("tab", tab);
        return Robolectric.buildActivity(MyPosterActivity.class, intent).setup().get();
    }

    @Test
    public void savesThePosterInTheChosenTemplate() throws Exception {
        PosterActivity activity = open(0);
        TextView right = activity.findViewById(R.id.tv_save);
        assertEquals("保存", right.getText().toString());
        // A style is chosen before saving, so the save uses that template and gives the 1360 by
        // 680 poster asserted next.
        activity.findViewById(R.id.btn_style).performClick();
        right.performClick();
        assertArrayEquals(new int[]{1360, 680}, TestPhotos.savedSize(TestPhotos.pictures(), "poster_"));
    }

    @Test
    public void templatesFollowThePhotoCountAndOtherCountsTakeFive() {
        assertEquals(2, DataProvider.getPosterStyle(2, app).get(1).frames.length);
        assertEquals(6, DataProvider.getPosterStyle(6, app).get(0).frames.length);
        // Seven photos have no templates of their own, so the five-frame ones are returned.
        assertEquals(5, DataProvider.getPosterStyle(7, app).get(0).frames.length);
    }

    @Test
    public void showNeedsTwoPathsAndBackCloses() throws Exception {
        PosterActivity activity = open(0);
        PosterActivity.show(activity, new ArrayList<>(Arrays.asList("a.jpg")));
        PosterActivity.show(activity, null);
        // One null check covers both calls, since any activity either of them started would be
        // queued here first.
        assertNull(shadowOf(activity).getNextStartedActivity());
        PosterActivity.show(activity, new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
        assertEquals(PosterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void movieLinesAreMadeFromTheCropResultOnly() throws Exception {
        PosterActivity activity = open(1);
        TextView right = activity.findViewById(R.id.tv_save);
        assertEquals("下一步", right.getText().toString());
        right.performClick();
        // The crop screen is started for a result with request code 200; a cancelled result must
        // leave no movie_ file.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, crop.requestCode);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, TestPhotos.pictures().list((dir, name) -> name.startsWith("movie_")).length);

        // CropActivity is built from the intent the poster sent, so it gets the extras the poster
        // put on it.
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        ((SeekBar) cropActivity.findViewById(R.id.sb_top)).setProgress(190);
        ((SeekBar) cropActivity.findViewById(R.id.sb_bottom)).setProgress(150);
        cropActivity.findViewById(R.id.btn_ok).performClick();
        assertTrue(cropActivity.isFinishing());
        // Passing the crop's own result code and data back lets the poster stitch the strip: 200
        // rows of the first photo plus 40 rows from each of the other two make the 280 asserted
        // below.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(),
                shadowOf(cropActivity).getResultIntent());
        // the first photo whole (300x200), then rows 150 to 190 of the others at width 300
        assertArrayEquals(new int[]{300, 280}, TestPhotos.savedSize(TestPhotos.pictures(), "movie_"));
    }

    @Test
    public void recreatingKeepsTheRestoredFragments() throws Exception {
        // Reusing the intent from open(0) gives the recreated screen the same paths and tab.
        // Selecting tab 1 first means both tabs' fragments exist before recreate rebuilds the
        // activity from its saved state. Two fragments afterwards shows the restored ones are kept
        // rather than joined by new copies.
        ActivityController<MyPosterActivity> controller =
                Robolectric.buildActivity(MyPosterActivity.class, open(0).getIntent()).setup();
        ((TabLayout) controller.get().findViewById(R.id.tab)).getTabAt(1).select();
        controller.recreate();
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
