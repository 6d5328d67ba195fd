/*
 * Starts MainActivity the way the launcher does and prints its state instead of asserting on it.
 * The output covers the toolbar's custom title, the latest toast, the grid's size with its first
 * three URLs, and the titles in the drawer and options menus. It then draws the whole window into
 * a bitmap and writes that bitmap out as a PNG.
 */
package com.renlera.lordayyappaswamyphotosnew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (its host here): `mvn test -Dtest=Launch`. Launches the
 * manifest's launcher activity, prints what its screen holds and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        MainActivity activity = MainActivityTest.launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbars);
        System.out.println("toolbar: " + ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("grid: " + activity.adapter.getItemCount() + " images in 2 columns");
        // This expects at least three grid items; with fewer, list.get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            System.out.println("  " + activity.adapter.list.get(i).getImage());
        }
        System.out.println("drawer:" + titles(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()));
        System.out.println("options menu:" + titles(toolbar.getMenu()));

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on the launch having laid
        // out the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Joins every item title as " [title]", so an empty menu gives an empty string.
     */
    private static String titles(Menu menu) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(" [").append(menu.getItem(i).getTitle()).append(']');
        }
        return titles.toString();
    }
}
