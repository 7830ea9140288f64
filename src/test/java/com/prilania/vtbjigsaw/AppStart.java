/*
 * Print order is the launcher class name first, then the view tree depth-first from the content
 * view. An invisible or gone view is skipped together with its whole subtree. Each printed line
 * carries the view's simple class name, its resource entry name when it has an id, and the text of
 * anything extending TextView, such as buttons and edit fields. Indentation grows by two spaces
 * per level.
 */
package com.prilania.vtbjigsaw;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric and
 * prints each visible view of its screen with its id and text. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so the chained call fails here in that case.
        String launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .getComponent().getClassName();
        // setup() drives the activity through create, start, postCreate and resume, so initView
        // and bindEvent of BaseActivity subclasses have run.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
        System.out.println(launcher);
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are both cut off here along with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no "#name" part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
