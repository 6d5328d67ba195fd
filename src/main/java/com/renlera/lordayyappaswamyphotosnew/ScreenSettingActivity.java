/*
 * Builds the colour picker as one cell for each value in R.array.theme_colors, each stretched
 * across the R.id.colors layout. A tap writes the colour to Constant.color and lets
 * Method.setColorTheme derive Constant.theme from it. It then starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes, so the settings screen leaves the back stack.
 */
package com.renlera.lordayyappaswamyphotosnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Colour-theme settings: one cell per colour. A tap stores the colour, maps it to a theme and
 * brings MainActivity back created afresh in that theme.
 */
public class ScreenSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate and setContentView, or the views inflate in the
        // manifest theme instead of the current Constant.theme.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        LinearLayout colors = findViewById(R.id.colors);
        // Converts 48dp to pixels, so at density 2.0 the cell is 96px tall; the int cast drops any
        // fraction.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        for (final int color : getResources().getIntArray(R.array.theme_colors)) {
            View cell = new View(this);
            cell.setBackgroundColor(color);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order matters here: setColorTheme works from Constant.color, so the colour
                    // is stored before it is called.
                    Constant.color = color;
                    new Method().setColorTheme();
                    startActivity(new Intent(ScreenSettingActivity.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            });
            colors.addView(cell, LinearLayout.LayoutParams.MATCH_PARENT, height);
        }
    }
}
