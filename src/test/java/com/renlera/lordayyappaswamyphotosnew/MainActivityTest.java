/*
 * Drives MainActivity under Robolectric through its launcher intent and checks what a user sees
 * and what each toolbar or drawer action starts. Static helpers launch the activity, step the
 * drawer's slide and tap drawer items, and Launch and ScreenSettingActivityTest reuse them.
 * Network state, started intents, toasts and dialogs are faked or read through Robolectric
 * shadows. One test serves a PNG from a local HTTP server to watch Picasso fill an ImageView.
 */
package com.renlera.lordayyappaswamyphotosnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity from the manifest's launcher intent, as a user's tap does. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so the
        // next line would throw NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails early if the manifest's launcher entry stops pointing at MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so views, menus and the
        // adapter all exist on return.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the frames of the drawer's slide; Robolectric draws none by itself. */
    static DrawerLayout settled(DrawerLayout drawer) {
        // 100 steps of 16ms give 1.6s of simulated time, enough for the slide; computeScroll moves
        // the drawer's scroller on after each idle.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer;
    }

    /** Taps a drawer item as a user does. */
    static void tapDrawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void startShowsHeadInToolbarAndToastsNetworkState() {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbars);
        TextView head = (TextView) activity.getSupportActionBar().getCustomView();
        // The title is a custom action-bar view placed inside the toolbar, not the toolbar's own
        // title.
        assertEquals(toolbar, head.getParent());
        assertEquals("Photos", head.getText().toString());
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());

        // With the shadow's default network the start toast is "Loading.."; after the active
        // network is cleared, a fresh launch toasts the offline text instead.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridHolds52UrlsInTwoColumnsAndLoadsEachImage() throws Exception {
        MainActivity activity = launch();
        RecyclerView recycler = activity.findViewById(R.id.recyclers);
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        // The list is fixed at 52 URLs, and only its two ends are checked, by file-name suffix.
        assertEquals(52, activity.adapter.getItemCount());
        assertTrue(activity.adapter.list.get(0).getImage().endsWith("/6587a53af09c4511a2865710e390c0bd.jpg"));
        assertTrue(activity.adapter.list.get(51).getImage().endsWith("/ebe1e50d9539650ebf8f866733241627.jpg"));

        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Makes a blank 7x5 PNG in memory; the width of 7 later proves that this exact image
        // reached the view.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", image);
        byte[] png = image.toByteArray();
        // Port 0 lets the OS pick a free port, which is read back below; a backlog of 0 means the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            // Sending the exact byte count as the length lets the client see a complete body.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
            // A one-item adapter aimed at the local URL keeps the check off the real network, with
            // the activity as its context.
            AdapterCustom adapter = new AdapterCustom(Collections.singletonList(new Custom_Items(url)), activity);
            AdapterCustom.ViewHolder holder = adapter.onCreateViewHolder(recycler, 0);
            adapter.onBindViewHolder(holder, 0);
            // Picasso decodes on background threads and posts the result to the main looper. Each
            // round therefore sleeps in real time, then idles the paused looper, for up to 100
            // rounds and about 2s of sleep, stopping once a drawable appears.
            for (int i = 0; i < 100 && holder.imageView.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(7, ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap().getWidth());
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void backClosesOpenDrawerThenLeaves() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open at the first
        // back press.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press should only close the drawer, and the activity must stay.
        activity.onBackPressed();
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFromMenuAndDrawerAsksFirst() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // The negative button dismisses the dialog, and the idle lets the dismissal run before it
        // is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The drawer's exit item shows the same confirmation, and here the positive button
        // finishes the activity.
        tapDrawerItem(activity, R.id.exit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshOfflineRestartsAndToasts() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network is cleared before launch, so the R.id.action_search item takes its offline
        // branch. It finishes, restarts the activity with the same intent and shows a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperAndFavoritesRebindTheGridAndCloseTheDrawer() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        RecyclerView recycler = activity.findViewById(R.id.recyclers);
        // Both drawer items are checked the same way, and the drawer is opened again in each round
        // because each tap closes it.
        for (int id : new int[] {R.id.wallpaper, R.id.favorites}) {
            AdapterCustom before = activity.adapter;
            drawer.openDrawer(GravityCompat.START, false);
            tapDrawerItem(activity, id);
            // Each tap must create a new adapter, set it on the RecyclerView and keep all 52
            // items.
            assertNotSame(before, activity.adapter);
            assertSame(activity.adapter, recycler.getAdapter());
            assertEquals(52, activity.adapter.getItemCount());
            assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void shareOffersStoreLinkInChooser() {
        MainActivity activity = launch();
        tapDrawerItem(activity, R.id.share);
        // The share item starts a chooser that wraps an ACTION_SEND plain-text intent carrying the
        // store link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.renlera.lordayyappaswamyphotosnew",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsAndMoreAppsOpenMarketElseWeb() {
        MainActivity activity = launch();
        // By default the shadow does not check whether an intent resolves, so the market URIs
        // start as they are.
        tapDrawerItem(activity, R.id.rate_us);
        assertEquals("market://details?id=com.renlera.lordayyappaswamyphotosnew",
                shadowOf(activity).getNextStartedActivity().getDataString());
        tapDrawerItem(activity, R.id.more_app);
        assertEquals("market://developer?id=Account Name!", shadowOf(activity).getNextStartedActivity().getDataString());

        // No market app: only the web handler below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // This registers a browser component with a VIEW filter for http and https only. A market
        // URI then has no handler, and the test expects MainActivity to start the web address
        // instead.
        ComponentName browser = new ComponentName("browser", "browser.Browse");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        tapDrawerItem(activity, R.id.rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=com.renlera.lordayyappaswamyphotosnew",
                shadowOf(activity).getNextStartedActivity().getDataString());
        tapDrawerItem(activity, R.id.more_app);
        assertEquals("https://play.google.com/store/apps/developer?id=Account Name!",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
