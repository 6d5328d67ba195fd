/*
 * Shows a two-column grid of remote images inside a drawer layout, with a toolbar menu and a
 * navigation drawer that lead to settings, the store, sharing and an exit prompt. onCreate applies
 * Constant.theme, sets up the ad SDK with automatic interstitials, reads the network state once
 * into info, fills the list with fixed image URLs, and hands the list to AdapterCustom through
 * getdata. Each getdata call builds a new adapter over that same list, so drawer entries that call
 * it redisplay the same items. info is assigned only in onCreate, so later checks see the network
 * state from when this instance was created.
 */
package com.renlera.lordayyappaswamyphotosnew;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{


    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private List<Custom_Items> list;
    /**
     * Network snapshot taken once in onCreate. Null means no active network at that moment, and
     * the action_search branch reuses this value instead of querying again.
     */
    NetworkInfo info;
    /**
     * Replaced by a new instance on every getdata call. Each instance wraps the list built in
     * onCreate.
     */
    public AdapterCustom adapter;
    ProgressDialog dialog;

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before the layout is inflated, so the style chosen by
        // Method.setColorTheme applies to every view below. Calling it after setContentView would
        // leave the views in the previous theme.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Real ads rather than test ads, and no splash ad. Both settings are made before
        // StartAppSDK.init below.
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableSplash();

        Toolbar toolbar =  findViewById(R.id.toolbars);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
       // The layout's toolbar becomes the action bar, so the getSupportActionBar calls that follow
       // return it instead of null. They depend on coming after this line.
       setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setDisplayOptions with a single flag replaces the whole option mask. Afterwards only
        // DISPLAY_SHOW_CUSTOM is set, and the head layout on the next line fills the bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.head);


        // Initialised with the app id from string resources. Automatic interstitials are enabled
        // only after this call.
        StartAppSDK.init(MainActivity.this, getApplication().getString(R.string.startAppId), false);
        StartAppAd.enableAutoInterstitial();
        // With one activity between ads, an automatic interstitial may appear on each change of
        // activity.
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences().setActivitiesBetweenAds(1));


        dialog = new ProgressDialog(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. Only that null check
        // chooses between the two toasts; whether the network actually reaches the internet is not
        // tested.
        info = connectivityManager.getActiveNetworkInfo();

        if (info != null) {

            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();

        } else {

            Toast.makeText(this, "No Internet Connection!",Toast.LENGTH_LONG).show();

        }


        recyclerView = findViewById(R.id.recyclers);
        // Tells RecyclerView that item changes won't change its own size, so it can skip a full
        // relayout of itself.
        recyclerView.setHasFixedSize(true);

        // Two columns, so the 52 items added below fill 26 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The order of the add calls is the display order; position 0 is the first URL.
        list = new ArrayList<>();

        list.add(new Custom_Items("https://i.pinimg.com/564x/65/87/a5/6587a53af09c4511a2865710e390c0bd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/50/d1/d6/50d1d6228e45d314313dd593758b6faa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2a/79/ed/2a79ed1b98220a0e55406a8538285278.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bb/1d/27/bb1d2758fb9d3b1b747292f6897a942b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/17/7a/65/177a65262a962440878130ab864f6663.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bd/4a/a3/bd4aa302141e44403bacf7c35b836703.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/73/29/c3/7329c3a894d9159a2775d3b55efb98fd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/2c/2c/b72c2c918cbd8c6a260be125c1057f14.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/ec/3d/87ec3d6d340c0ed586b734c8363feec3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fa/57/83/fa5783994432b33e31209f7a0df39ef4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3f/6b/d5/3f6bd59908c5df18b872a338c042ed65.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/db/49/a8/db49a8fec0cc6901cf4360fb67a48f62.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/07/f2/74/07f2743b25170a426c7e1b84d3c79853.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/23/8b/3c/238b3cf197ca965cf5ab8e1e0048cda5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5e/a5/a8/5ea5a88d861115c2c3d71102c67a8a23.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/70/25/5c/70255c4d737c3cfe9cfad8adb9e9c751.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a5/a0/2e/a5a02ed315dece7d53aedab2bbd36b0c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4c/10/d6/4c10d6e6f1a18f6731b656a605ebe069.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/46/ab/1d/46ab1d9182c7b8d68b347c7d252e0fec.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/11/83/a9/1183a9f7dc24884cbb37b1d69419b1fe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/05/a3/3b/05a33bf3fe840596871dd2eac5e19bca.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ee/e7/31/eee731fb24da0fa80be2fad06f1b6922.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bb/50/db/bb50db414fb70dffec8618e03b0bc5a2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f5/7c/42/f57c4295060982e531cc24eeb0ab35c4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a5/93/14/a59314baac59f17d333ae57c9c9eaf1d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/16/11/bc/1611bcd6a34369f62a8835b492e09be0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/31/47/65/314765f351c1497e2391a42c10141522.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ce/ae/b2/ceaeb2724b6cab670ca3ce1a4e6c8687.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bf/35/03/bf3503036523cd42dcd05fc9bb9f0680.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fe/e5/e8/fee5e8774bb4262ffe37ade61d6a7d5c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d9/a6/74/d9a674ef9fcf0a41bd3fc860466b2637.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/4d/41/344d4123657dac7b8dcfacc999f2806e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b5/80/6e/b5806efd29c08cd9656236b5907b8566.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/76/ba/44/76ba44d18c612580d64460a4d80dd157.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/82/93/3a/82933a2b44f01fdec0b74b1546fbf910.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3e/4d/13/3e4d13505910eb03c4ace2e13aac42d8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/24/63/06/2463067aee75c8abab27b547dd2d1107.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e5/8d/5d/e58d5df5d708a3959c38d8295d90b32a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/20/aa/9c/20aa9cb51e3771b58ce819bd772eb4e8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/42/e2/43/42e24309a3da8e32ed2bf243b6d97c43.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/05/2c/78/052c7842c6bf331b7c45d89d73dfe5b3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/12/b2/79/12b27946345588d18e9482dcf2b6cd47.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/94/40/199440f401a2c8519d5758791eb16285.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/44/d6/40/44d64020565052bf63f4ee01486f1f83.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3c/fb/81/3cfb812084e35f0c0990579ace6e92fa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7e/a9/dc/7ea9dc44c3bd1dc8f97688e298a4f549.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/75/c8/a375c8316d3e38174a694d45c11cbe50.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d5/bc/da/d5bcdae78c89b402ce794f45b88ac5c6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/de/d4/52/ded4528e1c76900152100c69f34142eb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/b6/f7/d7b6f7226a94cf6df19644a6aca7ed51.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/df/f6/57/dff657afa2d612ace1099dce7c43b752.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/e1/e5/ebe1e50d9539650ebf8f866733241627.jpg"));

        // The list must be complete before this call, because the adapter is built around it here.
        getdata();

        DrawerLayout drawerLayout =findViewById(R.id.drawer_layout);
        // Passing the toolbar makes the toggle put the drawer icon in it and open the drawer on
        // tap. The two strings are the accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle actionBarDrawerToggle= new ActionBarDrawerToggle(this,drawerLayout,
                toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState matches the icon to the drawer's current open or closed state; without it the
        // icon can show the wrong state after creation.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

    }
    /**
     * Needs recyclerView and list already set, as onCreate ensures before its call. Each call
     * attaches a fresh AdapterCustom, and the previous adapter is dropped.
     */
    private void getdata() {

        adapter = new AdapterCustom(list, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Back first closes an open start drawer. Only when the drawer is already closed does the
     * default handling run, which leaves this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(this, ScreenSettingActivity.class));
                break;
            case R.id.action_exit:
                // Exit asks first: "yes" finishes this activity, and "No" only dismisses the
                // dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage("Are you sure you want to Exit?");
                alertDialog.setPositiveButton("yes", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                alertDialog.create().show();
                break;
            case R.id.action_search:
                // Finishing and starting the same intent relaunches this screen, so the new
                // instance runs onCreate again, with a fresh network reading and list. The info
                // check below still reads this instance's own snapshot.
                finish();
                startActivity(getIntent());
                if (info != null) {
                    getdata();
                } else {
                    Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Every id, including the handled ones, also reaches the superclass, and its result is
        // returned. The switch only adds side effects.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true marks the tapped item as selected. The drawer is closed after every item.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Wallpaper and favorites both rebuild the adapter from the same list, so both show
            // the same items.
            case R.id.wallpaper:
                getdata();
                break;
            case R.id.favorites:
                getdata();
                break;
            case R.id.Settings:
                startActivity(new Intent(this, ScreenSettingActivity.class));
                break;
            case R.id.rate_us:
                rateme();
                break;
            case R.id.more_app:
                MoreApp();
                break;
            case R.id.share:
                // Shares a plain-text store link built from this app's package name. The chooser
                // asks for the target app every time, with "share Using" as its title.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
                share.putExtra(Intent.EXTRA_SUBJECT, "Your Body Here");
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(share, "share Using"));
                break;
            case R.id.exit:
                // Same confirmation flow as the toolbar's exit item.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage("Are you sure you want to Exit?");
                alertDialog.setPositiveButton("yes", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                alertDialog.create().show();
                break;
        }
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the store app's market scheme first. If no activity can handle it,
     * ActivityNotFoundException leads to the web URL for the same developer page.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Account Name!")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Account Name!")));
        }
    }
    /**
     * Opens this app's own store listing so the user can rate it.
     */
    public void rateme()
    {
        // Same market-then-web fallback. Both links are built from getPackageName().
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + getPackageName())));
        }
    }
}
