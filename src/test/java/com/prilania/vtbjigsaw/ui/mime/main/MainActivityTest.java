/*
 * The tests drive the home screen with Robolectric. Each test gets a MainActivity built through
 * its full lifecycle. Flow tests grant storage, write blank JPEGs with TestPhotos, tap an entry,
 * then use pick to run the album: pick builds the album from the intent the tap started, ticks the
 * first count grid items and returns them in grid order.
 */
package com.prilania.vtbjigsaw.ui.mime.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.huantansheng.easyphotos.AlbumActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.prilania.vtbjigsaw.TestPhotos;
import com.prilania.vtbjigsaw.ui.mime.my.MyActivity;
import com.prilania.vtbjigsaw.ui.mime.poster.MyPosterActivity;
import com.prilania.vtbjigsaw.ui.mime.splicing.ImageSplicingActivity;
import com.prilania.vtbjigsaw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Full setup runs before each test, so the Butter Knife fields are bound before any
        // assertion.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void grant() {
        // The app-level grant is what lets the entry taps get past the storage check instead of
        // requesting permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the album that the tap started, ticks its first photos and presses 完成. */
    private Photo[] pick(int count) {
        // getNextStartedActivity removes the intent it returns; a later call gives the following
        // intent, or null.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        Activity albumActivity = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        // These lookups depend on the album layout's shape: the root's child 1 is the photo grid,
        // and child 0 is what pick presses to finish.
        ViewGroup root = (ViewGroup) ((ViewGroup) albumActivity.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        Photo[] ticked = new Photo[count];
        for (int i = 0; i < count; i++) {
            // Each tick passes a freshly made item view, with the position used as both position
            // and id.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            // Photos are read back from the adapter so tests know the order the album listed them
            // in.
            ticked[i] = (Photo) grid.getAdapter().getItem(i);
        }
        root.getChildAt(0).performClick();
        return ticked;
    }

    @Test
    public void startBindsTheHomeScreenAndSettingsOpen() {
        // The test reads MainActivity's fields directly, so they must stay visible to this
        // package.
        assertNotNull(activity.ivSet);
        assertNotNull(activity.ivOne);
        assertNotNull(activity.ivTwo);
        assertNotNull(activity.ivThree);
        assertNotNull(activity.layout_ad);

        activity.ivSet.performClick();
        // The settings icon is expected to open MyActivity.
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entryWithoutPermissionAsksAndOpensNothing() {
        activity.ivOne.performClick();
        // Robolectric records the permission request as a started intent with this action. The
        // following null check proves the album was never opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // READ_EXTERNAL_STORAGE is expected first, matching the order the request array lists it.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void puzzleSavesTheTickedPhotosAsOneImage() throws Exception {
        grant();
        for (int i = 0; i < 3; i++) {
            TestPhotos.make(300, 200);
        }
        activity.ivTwo.performClick();
        pick(3);
        // The empty prefix means the output folder must hold exactly one file, the puzzle image,
        // sized 1800x600 for three 300x200 photos.
        assertArrayEquals(new int[]{1800, 600}, TestPhotos.savedSize(MainActivity.createFolders(), ""));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onePhotoIsRefused() throws Exception {
        grant();
        TestPhotos.make(300, 200);
        TestPhotos.make(300, 200);
        activity.ivThree.performClick();
        pick(1);
        // A single tick in the splicing entry only toasts, and no screen is started.
        assertEquals("选择两张及以上的图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void posterAlbumStopsAtSevenAndOpensThePosterTab() throws Exception {
        grant();
        for (int i = 0; i < 8; i++) {
            TestPhotos.make(30, 20);
        }
        activity.ivOne.performClick();
        // Eight photos are ticked, but the assertions expect the album to keep only seven of them.
        pick(8);
        Intent poster = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(7, poster.getStringArrayListExtra("paths").size());
        // The -1 default makes a missing tab extra fail the check instead of passing as 0.
        assertEquals(0, poster.getIntExtra("tab", -1));
    }

    @Test
    public void splicingJoinsThePhotosAndSaves() throws Exception {
        grant();
        // The wide photo's path is kept so the test can tell which photo the album listed first.
        String wide = TestPhotos.make(200, 100);
        TestPhotos.make(100, 100);
        activity.ivThree.performClick();
        Photo[] photos = pick(2);
        Intent splicing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSplicingActivity.class.getName(), splicing.getComponent().getClassName());

        // The splicing screen is built from the very intent the album flow started, so its "paths"
        // extra is exactly what pick returned.
        Activity screen = Robolectric.buildActivity(ImageSplicingActivity.class, splicing).setup().get();
        screen.findViewById(R.id.btn_save).performClick();
        // each photo at the first one's width: 200x100 + 100x100 scaled to 200x200, or 100x100 + 100x50
        boolean wideFirst = photos[0].path.equals(wide);
        // The album's ordering isn't fixed by the test, so the expected size depends on which
        // photo came first; with the square one first, 100 * 100 / 200 = 50 rows.
        assertArrayEquals(wideFirst ? new int[]{200, 300} : new int[]{100, 150},
                TestPhotos.savedSize(MainActivity.createFolders(), ""));
    }
}
