/*
 * Robolectric tests of the app's custom widgets on a MainActivity, which JUnit builds anew for
 * each test through the field initializer. The popup test lays its list out by hand and taps a
 * row. The view tests either draw onto a bare Canvas or lay the view out inside the activity and
 * read the result.
 */
package com.prilania.vtbjigsaw.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbjigsaw.R;
import com.prilania.vtbjigsaw.entitys.SingleSelectedEntity;
import com.prilania.vtbjigsaw.ui.adapter.SingleSelectedAdapter;
import com.prilania.vtbjigsaw.ui.mime.main.MainActivity;
import com.prilania.vtbjigsaw.widget.pop.SingleSelectedPop;
import com.prilania.vtbjigsaw.widget.view.CicleView;
import com.prilania.vtbjigsaw.widget.view.DrawImageView;
import com.prilania.vtbjigsaw.widget.view.FullScreenImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void singleSelectedPopHandsOnTheTappedEntryAndRestoresTheWindow() {
        SingleSelectedEntity red = new SingleSelectedEntity("红");
        SingleSelectedEntity blue = new SingleSelectedEntity("蓝");
        // A one-slot array lets the listener lambda store the tapped item, since a lambda can't
        // assign a local variable.
        Object[] handed = new Object[1];
        SingleSelectedPop pop = new SingleSelectedPop(activity);
        pop.showPop(activity.findViewById(R.id.iv_one), Arrays.asList(red, blue), blue,
                (view, position, item) -> handed[0] = item);
        // While shown, the popup dims the activity window to half alpha; dismissing it must put
        // alpha back to 1.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0);

        RecyclerView list = pop.getContentView().findViewById(R.id.recycler_corlor);
        // Measuring and laying the list out at 500 px wide makes the RecyclerView bind its rows as
        // children, which getChildAt reads next.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 500, list.getMeasuredHeight());
        // Row 1 is blue, the entry passed in as already selected, so it is expected in
        // SELECTED_COLOR.
        assertEquals(SingleSelectedAdapter.SELECTED_COLOR, ((TextView) list.getChildAt(1)).getCurrentTextColor());
        list.getChildAt(0).performClick();
        assertSame(red, handed[0]);
        assertFalse(pop.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void cicleViewDrawsWithItsColourAndRadius() {
        // The radius is given in px so that the drawn radius stays 7 whatever the screen density.
        CicleView view = new CicleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF00FF00").addAttribute(R.attr.cicle_radius, "7px").build());
        view.layout(0, 0, 40, 30);
        Canvas canvas = new Canvas();
        view.draw(canvas);
        ShadowCanvas.CirclePaintHistoryEvent circle = shadowOf(canvas).getDrawnCircle(0);
        assertEquals(0xFF00FF00, circle.paint.getColor());
        assertEquals(7f, circle.radius, 0);
        // The view is laid out 40 by 30, so a centre at half the height gives y 15.
        assertEquals(15f, circle.centerY, 0);
    }

    @Test
    public void imageViewsTakeABitmapAfterLayoutAndSkipAPhotoThatDoesNotDecode() {
        FullScreenImageView view = new FullScreenImageView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        // A drawable as wide as the view shows that the 10 px bitmap was scaled to the laid-out
        // width.
        assertEquals(view.getWidth(), view.getDrawable().getIntrinsicWidth());

        // With invalid image data disallowed, Robolectric's BitmapFactory gives null for a file it
        // can't decode. This draw therefore passes only if DrawImageView skips the missing photo
        // instead of throwing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        DrawImageView drawImageView = new DrawImageView(activity);
        drawImageView.setPhotos(new ArrayList<>(Arrays.asList("missing.jpg")));
        drawImageView.draw(new Canvas());
    }
}
