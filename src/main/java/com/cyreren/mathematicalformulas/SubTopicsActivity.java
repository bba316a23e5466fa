/*
 * Shows the sub-topics of one maths topic as a list and opens the formula picture for the row the
 * user taps. The launching Intent supplies a topic key under "layout_list" and a heading under
 * "heading". onCreate turns the matching title array into ModelList items, gives them to
 * SubListAdapter for the ListView, and installs a click listener that maps the tapped position to
 * a fixed asset image path before starting DetailsActivity with the title and path. A banner ad
 * loads on creation, and an interstitial ad is kept loaded so the home button and the back key can
 * show it just before the screen closes.
 */
package com.cyreren.mathematicalformulas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyreren.mathematicalformulas.adapter.SubListAdapter;
import com.cyreren.mathematicalformulas.model.ModelList;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The fields hold the views, the topic key and the one list built for that key. onCreate assigns
 * all of them, so the click listeners, the menu handlers and onBackPressed all rely on onCreate
 * having run first.
 */
public class SubTopicsActivity extends ActionBarActivity {

    /**
     * The list is filled only when the topic key matches one of the seven branches in onCreate;
     * otherwise it stays empty and has no click listener.
     */
    ListView sub_list_view;
    TextView txt_heading;
    /**
     * check is the topic key and top_heading the text for the heading view, both read from the
     * launching Intent; either is null when that extra is missing.
     */
    String check,top_heading;
    /**
     * Created in onCreate and then read by requestNewInterstitial, onOptionsItemSelected and
     * onBackPressed, so none of those may run before onCreate has assigned it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Assigned only in the branch that matches the key. The click listeners read this field when a
     * row is tapped, so position n returns the title built from element n of the chosen array.
     */
    ArrayList<ModelList> model_List;
    /**
     * Adapter for the list of the current topic; it is replaced whenever a branch builds a new
     * list.
     */
    SubListAdapter adapter;

    /**
     * Order matters: the "algebra" listener ties list position i to this array's element i, and it
     * hard-codes one image per position. Inserting, removing or reordering a title needs the same
     * change in that listener's branches. The 9 entries map to positions 0 to 8.
     */
    String[] Algebra_array = {"Properties of Exponents",
                                "Properties of Radicals",
                                "Properties of Logarithms",
                                "Special Product",
                                "Factoring Polynomials",
                                "Progression",
                                "Binomial Threorem",
                                "Linear Equations",
                                "Variation & Prepotional"
                                };

    /**
     * Titles for the "derivatives" key; the 8 entries map to positions 0 to 7 in that listener,
     * which keeps one branch per position in the same order.
     */
    String[] Derivatives_Array = {"Basic Properties of Derivatives",
                            "Common Derivatives",
                            "Derivatives of Logarithmic Function",
                            "Derivatives of Exponential Function",
                            "Derivatives of Trignometric Function",
                            "Derivatives of Hyperbolic Function",
                            "Derivatives of Inverse Trignometric Function",
                            "Derivatives of Inverse Hyperbolic Function"};

    /**
     * Titles for the "geometry" key; the 10 entries map to positions 0 to 9, and that listener has
     * one branch for each of them.
     */
    String[] Geometry_Array = {"Square",
                                "Rectangle",
                                "Circle",
                                "Triangle",
                                "Parallelogram",
                                "Trapezoidal",
                                "Cylinder",
                                "Sphere",
                                "Cone",
                                "Hexagon"};

    /**
     * Titles for the "integrals" key; the 7 entries map to positions 0 to 6 in that listener.
     */
    String[] Integrals_Array = {"General Properties of Definite Integrals",
                                "General Properties of Indefinite Integrals",
                                "General Power Fuction",
                                "Logarithmic Function",
                                "Exponential Function",
                                "Trignometric Function",
                                "Inverse Trignometric Function"
                                };

    /**
     * The single entry for the "limits" key, which is why that listener handles only position 0.
     */
    String[] Limits_Array = {"General Formulas of Limits"};

    /**
     * Titles for the "trigonometry" key; the 14 entries map to positions 0 to 13, each with its
     * own branch and image.
     */
    String[] Trigonometry_Array = {"Trignometric Function of Acute Angles",
                                     "Trignometric Function of Arbitrary Angles",
                                     "Trignometric Function of Reciprocal Identities",
                                     "Trignometric Function of Pythagorean Identities",
                                     "Trignometric Function of Negative Angles Identities",
                                     "Trignometric Function of Confunction Identities",
                                     "Trignometric Function of Addition Formulas",
                                     "Sum of Product Formulas",
                                     "Difference of Product Formulas",
                                     "Product to Sum/Difference Formulas",
                                     "Difference of Square Formulas",
                                     "Double Angle Formulas",
                                     "Trignometric Function Periodicity",
                                     "Trignometric-Table"
                                   };

    /**
     * Unlike the other arrays this one is public and static. It is one array shared by every
     * instance and readable as SubTopicsActivity.Aptitude_Array without an activity, so a change
     * to its elements affects each list built from it afterwards. Its 19 entries map to positions
     * 0 to 18 in the "aptitude" listener.
     */
    public static String[] Aptitude_Array =  { "Average",
                                                "Alligation & Mixture",
                                                "Age Problems",
                                                "LCM & HCF",
                                                "Logarithms",
                                                "Mensuration",
                                                "Number System",
                                                "Percentage",
                                                "Permutation & Combination",
                                                "Probability",
                                                "Ratio & Proportion",
                                                "simplification",
                                                "Simple & Compound Interest",
                                                "Time & Distance",
                                                "Boat & Stream",
                                                "Time & Work",
                                                "Pipe & Cistern",
                                                "Partnership",
                                                "Surds & Indices"
                                              };
    /**
     * Sets up the ads and the action bar, reads the Intent extras and builds the list and click
     * handling for the one topic key received.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below; otherwise those calls
        // return null.
        setContentView(R.layout.activity_sub_topics);


        // The banner request marks the emulator and one listed device as test devices, so those
        // devices receive test ads from the ads library instead of live ads.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // The interstitial must exist before requestNewInterstitial runs, because that method
        // calls loadAd on this field.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Load ads into Interstitial Ads
        requestNewInterstitial();

        // A shown interstitial can't be shown a second time. Loading a new one each time it closes
        // means a later home or back press can show an ad again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // The title is hidden because the layout's heading view shows the topic heading. Enabling
        // home-as-up makes the back arrow deliver android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.mipmap.top));
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back10);

        txt_heading = (TextView)findViewById(R.id.txt_heading);
        sub_list_view = (ListView)findViewById(R.id.sub_list_view);

        // getStringExtra returns null when the extra is absent. That is why each branch below
        // tests check for null before calling equals.
        check = getIntent().getStringExtra("layout_list");
        top_heading = getIntent().getStringExtra("heading");

        txt_heading.setText(top_heading);


        // Each topic block is a separate if, not an else-if, but the keys differ, so at most one
        // block runs. A null or unknown key sets no adapter and no listener, which leaves an empty
        // list under the heading.
        if (check!=null && check.equals("algebra")){
            model_List = new ArrayList<>();
            // The list is built in array order, so adapter position i holds Algebra_array[i]. The
            // position chain in the listener depends on that.
            for (int i=0;i<Algebra_array.length;i++){
                ModelList model = new ModelList(Algebra_array[i]);
                model_List.add(model);
            }

            // The adapter and the listener share the list in model_List, so the title read on a
            // tap is the one shown in the tapped row.
            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Properties-of-Exponents.png";

                        // An explicit Intent opens DetailsActivity. The extra keys "heading" and
                        // "image" must stay the same as the ones that activity reads.
                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==1){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Properties-of-Radicals.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==2){
                        String heading = model_List.get(position).getTitles();
                        // The asset name differs from the title (singular "Logarithm"). Renaming
                        // either the title or the file needs this literal updated by hand.
                        String url = "file:///android_asset/Properties-of-Logarithm.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==3){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Special-Products.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==4){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Factoring-Polynomials.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==5){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Progressions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==6){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Binomial-Theorem.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==7){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Linear-Equations.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==8){
                        String heading = model_List.get(position).getTitles();
                        // Position 8 is the last of the 9 algebra rows, so every row has a branch;
                        // a title added to Algebra_array would show in the list but do nothing
                        // when tapped until a branch is added here.
                        String url = "file:///android_asset/Variation--Proportional.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }
                }
            });
        }
        // Same pattern for the "derivatives" key: build the list from Derivatives_Array, attach
        // the adapter, then map each position to its image.
        if (check!=null && check.equals("derivatives")){
            model_List = new ArrayList<>();
            for (int i=0;i<Derivatives_Array.length;i++){
                ModelList model = new ModelList(Derivatives_Array[i]);
                model_List.add(model);
            }

            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position n here means Derivatives_Array[n]. The branch order below must
                    // follow that array's order.
                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Basic-Properties-of-Derivatives.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==1){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Common-Derivatives.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==2){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Derivative-of-Logarithm-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==3){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Derivative-of-Exponential-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==4){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Derivative-of-Trigonometric-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==5){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Derivative-of-Hyperbolic-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==6){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Derivative-of-Inverse-Trigonometric-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==7){
                        // Position 7 covers the last of the 8 derivative rows.
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Derivative-of-Inverse-Hyperbolic-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }
                }
            });
        }
        // Same pattern for the "geometry" key with Geometry_Array.
        if (check!=null && check.equals("geometry")){
            model_List = new ArrayList<>();
            for (int i=0;i<Geometry_Array.length;i++){
                ModelList model = new ModelList(Geometry_Array[i]);
                model_List.add(model);
            }

            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Square.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==1){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Rectangle.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==2){
                        String heading = model_List.get(position).getTitles();
                        // Example: tapping position 2 sends heading "Circle" but the image
                        // Circles.png; the plural file name is why each path is written out rather
                        // than derived.
                        String url = "file:///android_asset/Circles.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==3){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Triangle.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==4){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Parallelogram.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==5){
                        String heading = model_List.get(position).getTitles();
                        // The title reads "Trapezoidal" while the asset is Trapezoid.png; the two
                        // are linked only through this position.
                        String url = "file:///android_asset/Trapezoid.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==6){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Cylinder.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==7){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Sphere.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==8){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Cone.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==9){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Hexagon.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }
                }
            });
        }
        // Same pattern for the "integrals" key with Integrals_Array.
        if (check!=null && check.equals("integrals")){
            model_List = new ArrayList<>();
            for (int i=0;i<Integrals_Array.length;i++){
                ModelList model = new ModelList(Integrals_Array[i]);
                model_List.add(model);
            }

            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/General-Properties-of-Definite-Integral.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==1){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/General-Properties-of-Indefinite-Integrals.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==2){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/General-Power-Formula.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==3){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Logarithmic-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==4){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Exponential-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==5){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Trigonometric-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==6){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Inverse-Trigonometric-Functions.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        // Position 6 is the last of the 7 integral rows, so each row has a branch.
                        startActivity(in);
                    }
                }
            });
        }
        // The "limits" key has one title, so the list holds a single row.
        if (check!=null && check.equals("limits")){
            model_List = new ArrayList<>();
            for (int i=0;i<Limits_Array.length;i++){
                ModelList model = new ModelList(Limits_Array[i]);
                model_List.add(model);
            }

            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Only position 0 exists for this list; it sends "General Formulas of Limits"
                    // with limits.png.
                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/limits.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }
                }
            });
        }
        // Same pattern for the "trigonometry" key with Trigonometry_Array.
        if (check!=null && check.equals("trigonometry")){
            model_List = new ArrayList<>();
            for (int i=0;i<Trigonometry_Array.length;i++){
                ModelList model = new ModelList(Trigonometry_Array[i]);
                model_List.add(model);
            }

            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position n here means Trigonometry_Array[n]; the 14 branches below follow
                    // that order one to one.
                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Trigonometric-Functions-of-Acute-Angles.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);

                    }else if(position==1){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Trigonometric-Functions-of-Arbitrary-Angles.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==2){
                        String heading = model_List.get(position).getTitles();
                        // Example: position 2 sends heading "Trignometric Function of Reciprocal
                        // Identities" with image Reciprocal-identities.png.
                        String url = "file:///android_asset/Reciprocal-identities.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==3){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Pythagorean-Identities.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==4){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Negative-Angle-Identities.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==5){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Cofunction-Identities.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==6){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Addition-Formulas.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==7){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Sum-to-Product-Formulas.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==8){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Difference-to-Product-Formulas.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==9){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Product-to-Sum-Difference-Formulas.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==10){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Difference-of-Squares-Formulas.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==11){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Double-Angle-Formulas.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==12){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Trigonometric-Functions-Periodicity.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==13){
                        String heading = model_List.get(position).getTitles();
                        // Position 13 is the last trigonometry row. The path must match the asset
                        // file's name exactly, including its lower-case spelling.
                        String url = "file:///android_asset/trigonometry-table.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }

                }
            });
        }
        // Same pattern for the "aptitude" key, built from the shared static Aptitude_Array, so a
        // change made to that array elsewhere shows up in this list.
        if (check!=null && check.equals("aptitude")){
            model_List = new ArrayList<>();
            for (int i=0;i<Aptitude_Array.length;i++){
                ModelList model = new ModelList(Aptitude_Array[i]);
                model_List.add(model);
            }

            adapter = new SubListAdapter(this,model_List);
            sub_list_view.setAdapter(adapter);

            sub_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position n here means Aptitude_Array[n]; the 19 branches below keep that
                    // order.
                    if (position==0){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Average.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==1){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/--Alligation-and-Mixture.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==2){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Concept-of-Age-Problems-.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==3){
                        String heading = model_List.get(position).getTitles();
                        // The ampersand stays as a literal character in the path, so the asset
                        // file name must contain "&" as well.
                        String url = "file:///android_asset/lcm-&-hcf.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==4){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/logrithims.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==5){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/mensuration.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==6){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/number-system.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==7){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/percentage.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==8){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Permutation--combination.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==9){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/probability.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==10){
                        String heading = model_List.get(position).getTitles();
                        // The path spelling ("prportion") differs from the title; it has to match
                        // the asset's file name, not the title.
                        String url = "file:///android_asset/ratio-&-prportion.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==11){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Simplification.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==12){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Simple-&-Compound-Interest.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==13){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Time-and-Distance.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==14){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Boat-And-Stream.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==15){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Time-and-work.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==16){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Pipe-&-Cisterns.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==17){
                        String heading = model_List.get(position).getTitles();
                        String url = "file:///android_asset/Partnership.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }else if(position==18){
                        String heading = model_List.get(position).getTitles();
                        // Position 18 is the last of the 19 aptitude rows; its asset name carries
                        // an extra "_N" suffix that no title shows.
                        String url = "file:///android_asset/Surds-&-Indices_N.png";

                        Intent in = new Intent(SubTopicsActivity.this,DetailsActivity.class);
                        in.putExtra("heading",heading);
                        in.putExtra("image",url);
                        startActivity(in);
                    }
                }
            });
        }
    }
    /**
     * Inflating menu_sub_topics adds its items, including the share item handled below. Returning
     * true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sub_topics, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home because onCreate enabled home-as-up. The share
        // action arrives under R.id.share from the inflated menu.
        int id = item.getItemId();

        if (id== android.R.id.home){
            // The ad is shown only once loading has finished; a request still in progress is
            // skipped rather than waited for.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            // finish runs whether or not the ad was shown, so the up arrow always closes this
            // screen and returns to the one below it.
            finish();
        }else if(id==R.id.share){
            // Builds a plain-text ACTION_SEND Intent carrying a fixed message with the app's store
            // link; the system lets the user pick an app that accepts shared text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.mathapp&hl=en");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }else {
            // Any other item goes to the superclass, and its result is returned unchanged.
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the home and share items as consumed so no other handler processes
        // them.
        return true;
    }
    /**
     * Builds a new request on each call. onCreate calls it once, and the close listener calls it
     * after every shown ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();

        // Loading is asynchronous. isLoaded stays false until the ad arrives, so a home or back
        // press in the meantime closes the screen without an ad.
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Replaces the default back handling without calling super. It follows the same order as the
     * up arrow: show the interstitial if it's loaded, then finish.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        // finish closes the activity straight away whether or not an ad was shown, so back never
        // leaves this screen open.
        finish();
    }
}
