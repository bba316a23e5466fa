/*
 * Displays one formula sheet by putting a heading in a text view and loading an address into a web
 * view, both read from the extras of the intent that started the activity.
 */
package com.cyreren.mathematicalformulas;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.widget.TextView;

public class DetailsActivity extends ActionBarActivity {

    TextView txt_heading;
    WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the two findViewById calls, or both lookups return null.
        setContentView(R.layout.activity_details);

        txt_heading = (TextView)findViewById(R.id.txt_heading);
        web_view = (WebView)findViewById(R.id.web_view);

        // "heading" is the tapped row's title; "image" is a file:///android_asset/ address that
        // the WebView reads from the app's own assets.
        txt_heading.setText(getIntent().getStringExtra("heading"));
        web_view.loadUrl(getIntent().getStringExtra("image"));
    }
}
