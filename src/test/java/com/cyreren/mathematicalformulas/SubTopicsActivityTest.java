/*
 * Checks the topic screens reached from the home list and the formula sheets they open. openTopic
 * taps a home row, takes the intent the home screen started and builds a SubTopicsActivity from
 * it, so each topic is set up exactly as a real tap would set it up. KEYS, SIZES and the array
 * list in the first test are all indexed by home row.
 */
package com.cyreren.mathematicalformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubTopicsActivityTest {

    /**
     * Expected layout_list extra for home rows 0 to 6, in home-list order.
     */
    static final String[] KEYS = {"algebra", "derivatives", "geometry", "integrals", "limits", "trigonometry", "aptitude"};
    /**
     * Expected row count of each topic list, indexed the same way as KEYS.
     */
    static final int[] SIZES = {9, 8, 10, 7, 1, 14, 19};
    static final String ASSETS = "file:///android_asset/";

    HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

    @Test
    public void homeRowsOpenTheirTopicLists() {
        for (int i = 0; i < KEYS.length; i++) {
            SubTopicsActivity topic = openTopic(i);
            String[][] arrays = {topic.Algebra_array, topic.Derivatives_Array, topic.Geometry_Array,
                    topic.Integrals_Array, topic.Limits_Array, topic.Trigonometry_Array, SubTopicsActivity.Aptitude_Array};
            assertEquals(KEYS[i], topic.getIntent().getStringExtra("layout_list"));
            assertEquals(home.list_Array[i], ((TextView) topic.findViewById(R.id.txt_heading)).getText().toString());
            // Of the two masked flags only the up arrow is set, so the topic screen shows an up
            // arrow but no title.
            assertEquals(ActionBar.DISPLAY_HOME_AS_UP,
                    topic.getSupportActionBar().getDisplayOptions() & (ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP));

            ListView list = (ListView) topic.findViewById(R.id.sub_list_view);
            assertEquals(SIZES[i], list.getAdapter().getCount());
            for (int row = 0; row < SIZES[i]; row++) {
                assertEquals(arrays[i][row], rowText(list, row));
            }
        }
    }

    @Test
    public void everyTopicRowOpensItsFormulaSheetFromTheAssets() throws Exception {
        for (int i = 0; i < KEYS.length; i++) {
            SubTopicsActivity topic = openTopic(i);
            ListView list = (ListView) topic.findViewById(R.id.sub_list_view);
            for (int row = 0; row < SIZES[i]; row++) {
                list.performItemClick(null, row, row);
                Intent sheet = shadowOf(topic).getNextStartedActivity();
                assertEquals(DetailsActivity.class.getName(), sheet.getComponent().getClassName());
                assertEquals(rowText(list, row), sheet.getStringExtra("heading"));
                String image = sheet.getStringExtra("image");
                assertTrue(image, image.startsWith(ASSETS));
                // Opening the asset throws if the file is absent, so every row is shown to point
                // at a real file; the stream is closed at once.
                topic.getAssets().open(image.substring(ASSETS.length())).close();
            }
        }

        // The details screen is also built from a hand-made intent to check what it does with the
        // two extras.
        Intent sheet = new Intent(home, DetailsActivity.class)
                .putExtra("heading", "Cone").putExtra("image", ASSETS + "Cone.png");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, sheet).setup().get();
        assertEquals("Cone", ((TextView) details.findViewById(R.id.txt_heading)).getText().toString());
        assertEquals(ASSETS + "Cone.png", shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void backAndTheUpArrowLeaveTheTopic() {
        SubTopicsActivity topic = openTopic(0);
        topic.onBackPressed();
        assertTrue(topic.isFinishing());

        topic = openTopic(0);
        // android.R.id.home is the item id the up arrow sends, so this acts as tapping up.
        shadowOf(topic).clickMenuItem(android.R.id.home);
        assertTrue(topic.isFinishing());
    }

    @Test
    public void aMissingOrUnknownKeyShowsAnEmptyList() {
        // One intent lacks layout_list and the other has a key in the wrong case; both have to
        // leave the list with no adapter.
        for (Intent intent : new Intent[]{new Intent(home, SubTopicsActivity.class).putExtra("heading", "Algebra"),
                new Intent(home, SubTopicsActivity.class).putExtra("layout_list", "Algebra")}) {
            SubTopicsActivity topic = Robolectric.buildActivity(SubTopicsActivity.class, intent).setup().get();
            assertNull(((ListView) topic.findViewById(R.id.sub_list_view)).getAdapter());
        }
    }

    /** The text that a list shows in a row, as its adapter draws it. */
    static String rowText(ListView list, int row) {
        // Passing null as convertView forces a fresh row, and the row view itself is cast, so
        // list_item's root has to be the TextView.
        return ((TextView) list.getAdapter().getView(row, null, list)).getText().toString();
    }

    SubTopicsActivity openTopic(int row) {
        ListView rows = (ListView) home.findViewById(R.id.list_view_id);
        rows.performItemClick(null, row, row);
        // Robolectric records started activities instead of launching them, so the topic is built
        // here from the captured intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubTopicsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SubTopicsActivity.class, intent).setup().get();
    }
}
