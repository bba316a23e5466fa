/*
 * Resolves the launcher intent's component class by name, builds that activity with the same
 * intent, and prints its simple class name followed by each list row's index and text.
 */
package com.cyreren.mathematicalformulas;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does, with Robolectric as the host, and prints what the first
 * screen shows: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyreren.mathematicalformulas");
        // asSubclass throws ClassCastException if the launcher component is not an Activity,
        // before anything is built.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(screen.getClass().getSimpleName());
        // Expects the launched screen to have a list_view_id list; any other screen would give
        // null here.
        ListView list = (ListView) screen.findViewById(R.id.list_view_id);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(i + "  " + SubTopicsActivityTest.rowText(list, i));
        }
    }
}
