/*
 * Drives the home screen under Robolectric and checks what it shows and what each tap, menu item
 * or back press starts, reading started intents from the activity's shadow. The Rate Us and More
 * Apps rows share tapOnlineThenOffline, which swaps the connectivity shadow's active network from
 * a connected one to an offline one, so the same tap has to open a page once and then only show a
 * toast. ToastWithView is installed so that toast has a view whose background can be read.
 */
package com.cyreren.mathematicalformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToastWithView.class)
public class HomeScreenTest {

    /**
     * Expected data strings of the view intents; the more-apps link is also the one the home
     * screen's share text carries.
     */
    static final String RATE_PAGE = "https://play.google.com/store/apps/details?id=com.example.formulasapp&hl=en";
    static final String MORE_APPS_PAGE = "https://play.google.com/store/apps/details?id=com.example.moreapps&hl=en";

    /**
     * JUnit makes a new instance of the test class for each test method, so every test gets a
     * freshly set-up activity.
     */
    HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
    ListView rows = (ListView) home.findViewById(R.id.list_view_id);

    @Test
    public void launcherOpensTheHomeListUnderABareActionBar() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyreren.mathematicalformulas");
        assertEquals(HomeScreen.class.getName(), launch.getComponent().getClassName());

        ActionBar bar = home.getSupportActionBar();
        // Masking both flags and expecting 0 means the bar shows neither the title nor the up
        // arrow.
        assertEquals(0, bar.getDisplayOptions() & (ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP));
        assertEquals(AdSize.BANNER, ((AdView) home.findViewById(R.id.adView)).getAdSize());

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Reads each row through the adapter's getView, so the text checked is what a row
            // would draw.
            shown.add(SubTopicsActivityTest.rowText(rows, i));
        }
        assertEquals(Arrays.asList("Algebra", "Derivatives", "Geometry", "Integrals", "Limits",
                "Trigonometry", "Aptitude", "Rate Us", "More Apps"), shown);
    }

    @Test
    public void rateUsOpensTheStorePageOnlyWhenConnected() {
        // Row 7 is "Rate Us" in the order checked above; passing null as the offline network means
        // there is no active network at all.
        tapOnlineThenOffline(7, RATE_PAGE, null);
    }

    @Test
    public void moreAppsOpensItsPageOnlyWhenConnected() {
        // A network that is there but not connected counts as offline too.
        tapOnlineThenOffline(8, MORE_APPS_PAGE, network(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED, false));
    }

    @Test
    public void shareSendsTheAppLinkFromBothScreens() {
        shadowOf(home).clickMenuItem(R.id.share);
        // The home screen shares the more-apps link, while the topic screen shares a different
        // link.
        assertShare(shadowOf(home).getNextStartedActivity(), MORE_APPS_PAGE);

        SubTopicsActivity topic = Robolectric.buildActivity(SubTopicsActivity.class).setup().get();
        shadowOf(topic).clickMenuItem(R.id.share);
        assertShare(shadowOf(topic).getNextStartedActivity(), "https://play.google.com/store/apps/details?id=com.example.mathapp&hl=en");
    }

    @Test
    public void backAsksForARatingBeforeLeaving() {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the dialog can only be left through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Please Rate & Review the app",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button clicks are delivered through the main looper's queue, so it is idled
        // before the outcome is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RATE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
        // The positive button opens the page but leaves the activity running; only the negative
        // button finishes it.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    void tapOnlineThenOffline(int row, String page, NetworkInfo offline) {
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED, true));
        rows.performItemClick(null, row, row);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page, opened.getDataString());

        shadowOf(connectivity).setActiveNetworkInfo(offline);
        rows.performItemClick(null, row, row);
        // getNextStartedActivity consumes each intent it returns, so null here means the offline
        // tap started nothing new.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("You don't have Internet Connection", ShadowToast.getTextOfLatestToast());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // The toast's own view has to carry this background colour, which is why the view set by
        // ToastWithView is needed.
        assertEquals(Color.parseColor("#326a9a"), ((ColorDrawable) toast.getView().getBackground()).getColor());
    }

    /**
     * Builds a Wi-Fi NetworkInfo through Robolectric's shadow, with subtype 0 and the given states
     * and availability.
     */
    static NetworkInfo network(NetworkInfo.DetailedState detailed, NetworkInfo.State state, boolean available) {
        return ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, available, state);
    }

    static void assertShare(Intent sent, String link) {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Hey check out my app at: " + link, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
