/*
 * Shows a fixed list of nine titles, wraps each in a ModelList and binds them through AdapterList
 * to a ListView, so a row's position always matches its index in list_Array. Tapping one of the
 * first seven rows opens SubTopicsActivity, passing the row's title as "heading" and a lowercase
 * key as "layout_list". The last two rows open store pages only when isNetworkAvailable reports a
 * connected network, and show a toast otherwise. The activity also loads a banner ad, offers a
 * share action in its menu, and replaces the back button with a rating dialog.
 */
package com.cyreren.mathematicalformulas;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.cyreren.mathematicalformulas.adapter.AdapterList;
import com.cyreren.mathematicalformulas.model.ModelList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HomeScreen extends ActionBarActivity {

    ListView list_view_id;
    ArrayList<ModelList> model_list;
    AdapterList adapterList;

    /**
     * The order of this array is part of the click logic: the listener branches on the row
     * position, so "Rate Us" must stay at index 7 and "More Apps" at index 8. Reordering or
     * inserting a title means updating every branch below.
     */
    String[] list_Array = {"Algebra", "Derivatives", "Geometry", "Integrals", "Limits", "Trigonometry", "Aptitude", "Rate Us", "More Apps"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // Advertisement

        // Find the ad view.
        AdView mAdView = (AdView) findViewById(R.id.adView);

         // Both the emulator and the listed device id are marked as test devices, so those devices
         // receive test ads.
         AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        // Start loading the ad.

        mAdView.loadAd(adRequest);

        mAdView.loadAd(adRequest);

        // These calls assume the theme supplies an action bar; getSupportActionBar returns null
        // otherwise and the first call would throw.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.mipmap.top));

        list_view_id = (ListView) findViewById(R.id.list_view_id);

        model_list = new ArrayList<>();

        // Builds one ModelList per title in array order, so model_list.get(i) holds list_Array[i]
        // and the adapter shows them in that order.
        for (int i = 0; i < list_Array.length; i++) {

            ModelList model = new ModelList(list_Array[i]);

            model_list.add(model);

        }

        adapterList = new AdapterList(this, model_list);

        list_view_id.setAdapter(adapterList);

        list_view_id.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Each branch pairs the displayed title with a fixed lowercase key. For example,
                // tapping position 4 reads "Limits" from model_list and starts SubTopicsActivity
                // with heading "Limits" and layout_list "limits". A position above 8 matches no
                // branch and does nothing.
                if (position == 0) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "algebra");

                    startActivity(intent);

                } else if (position == 1) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "derivatives");

                    startActivity(intent);

                } else if (position == 2) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "geometry");

                    startActivity(intent);

                } else if (position == 3) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "integrals");

                    startActivity(intent);

                } else if (position == 4) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "limits");

                    startActivity(intent);

                } else if (position == 5) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "trigonometry");

                    startActivity(intent);

                } else if (position == 6) {

                    String heading = model_list.get(position).getTitles();

                    Intent intent = new Intent(HomeScreen.this, SubTopicsActivity.class);
                    intent.putExtra("heading", heading);
                    intent.putExtra("layout_list", "aptitude");

                    startActivity(intent);
                } else if (position == 7) {

                    // The connection is checked first so that, without a network, the user sees a
                    // toast instead of the store page being opened.
                    if (isNetworkAvailable()) {

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.formulasapp&hl=en"));
                        startActivity(i);

                    } else {
                        // The toast's own view is recolored before it is shown, which gives the
                        // offline message a colored background.
                        Toast toast = Toast.makeText(HomeScreen.this, "You don't have Internet Connection", Toast.LENGTH_LONG);
                        View view_toast = toast.getView();
                        view_toast.setBackgroundColor(Color.parseColor("#326a9a"));
                        toast.show();


                    }

                } else if (position == 8) {
                    // Uses the same network check and offline toast as the rating row, but opens a
                    // different store page.
                    if (isNetworkAvailable()) {

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.moreapps&hl=en"));
                        startActivity(i);

                    } else {
                        Toast toast = Toast.makeText(HomeScreen.this, "You don't have Internet Connection", Toast.LENGTH_LONG);
                        View view_toast = toast.getView();
                        view_toast.setBackgroundColor(Color.parseColor("#326a9a"));
                        toast.show();

                    }

                }

            }
        });

    }


    /**
     * Returns true only when the system reports an active network that is connected.
     * getActiveNetworkInfo returns null when there is no active network, and the null check turns
     * that case into false.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();

    }

    /**
     * Returning true makes the inflated menu, including the share item, appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_screen, menu);
        return true;
    }

    /**
     * Only the share item is handled here. It sends a plain-text ACTION_SEND intent so the user
     * can choose an app to share the store link with, and it returns true to consume the click.
     * Any other id falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            if (id == R.id.share) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.moreapps&hl=en");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed is never called, so pressing back never closes the activity directly. It
     * only shows the rating dialog, and the activity ends only when the user chooses "No Later".
     */
    public void onBackPressed() {
        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);

        // set title
        ad1.setTitle("Please Rate & Review the app");

        // set dialog message
        ad1
                .setMessage("Please rate it, if you like the app");
        // A non-cancelable dialog ignores back presses and outside taps, so the user must pick one
        // of its two buttons.
        ad1.setCancelable(false);
        ad1
                .setNegativeButton("No Later",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                finish();
                            }
                        });
        // "Rate Now" opens the store page but does not call finish. When the user returns, the
        // home list is still there, and pressing back shows the dialog again.
        ad1.setPositiveButton("Rate Now",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.formulasapp&hl=en"));
                        startActivity(i);
                    }
                });

        // create alert dialog
        AlertDialog alert = ad1.create();
        // show it
        alert.show();
    }



}
