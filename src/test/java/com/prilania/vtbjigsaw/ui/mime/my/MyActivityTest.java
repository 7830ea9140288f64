/*
 * Robolectric tests of MyActivity, a settings screen whose rows each start another page. A new
 * MyActivity is built before every test. open clicks a row, takes the intent that click started,
 * and builds the named page from that same intent, so the page sees whatever the row put on it.
 * Each page is then checked through the text read from its views.
 */
package com.prilania.vtbjigsaw.ui.mime.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.commonlibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    private MyActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /**
     * If a row starts nothing, intent is null and the next line throws, so a broken row fails here
     * rather than in an assertion.
     */
    private Activity open(View row) throws Exception {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void titleBarReadsSettingsAndItsIconGoesBack() {
        assertEquals("设置", text(activity, R.id.tv_title));
        // The icon is compared by the resource id its drawable was created from, not by its
        // pixels.
        assertEquals(R.mipmap.ic_delete, shadowOf(activity.getImageViewLeft().getDrawable()).getCreatedFromResId());
        activity.getImageViewLeft().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyAndAgreementShowTheirTextWithTheNames() throws Exception {
        Activity privacy = open(activity.llYinsi);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        // Only the opening words of each long text are compared, so later edits further down the
        // text leave the test alone.
        assertTrue(text(privacy, R.id.tv_content).startsWith("示例公司（以下简称“我们”）重视您的隐私。图鸭拼图只在"));
        Activity agreement = open(activity.llTiaokuan);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertTrue(text(agreement, R.id.tv_content).startsWith("欢迎使用示例公司提供的图鸭拼图。"));
    }

    @Test
    public void aboutShowsTheNameAndVersion() throws Exception {
        assertEquals("图鸭拼图\n版本 1.0", text(open(activity.llAboutUs), R.id.tv_content));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndMailsTheRest() throws Exception {
        Activity feedback = open(activity.llMessage);
        View submit = feedback.findViewById(R.id.btn_submit);
        submit.performClick();
        // An empty box gives this toast and the page stays open; only a non-empty text sends the
        // mail and closes the page below.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        submit.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }
}
