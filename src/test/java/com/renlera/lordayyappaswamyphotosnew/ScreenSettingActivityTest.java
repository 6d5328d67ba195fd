/*
 * Checks the ways into ScreenSettingActivity and the colour-to-theme mapping behind it. Tapping a
 * colour sets Constant.theme and restarts MainActivity, whose toolbar then takes that colour. The
 * last test runs every entry of R.array.theme_colors through Method.setColorTheme and resolves
 * each theme's colorPrimary. Constant's static fields are shared between tests, so resetTheme puts
 * them back after each one.
 */
package com.renlera.lordayyappaswamyphotosnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenSettingActivityTest {

    @After
    public void resetTheme() {
        // Without this reset, a colour chosen in one test would carry into every later launch in
        // the same JVM.
        Constant.color = Color.parseColor("#3b5998");
        Constant.theme = R.style.AppTheme;
    }

    @Test
    public void optionsItemAndDrawerItemOpenSettings() {
        MainActivity activity = MainActivityTest.launch();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(ScreenSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MainActivityTest.tapDrawerItem(activity, R.id.Settings);
        assertEquals(ScreenSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnColourRestartsMainInItsTheme() {
        ScreenSettingActivity settings = Robolectric.buildActivity(ScreenSettingActivity.class).setup().get();
        LinearLayout colors = settings.findViewById(R.id.colors);
        for (int i = 0; i < colors.getChildCount(); i++) {
            // Each cell is a plain View with a ColorDrawable background, so its colour identifies
            // it, and only the matching cell is clicked.
            if (((ColorDrawable) colors.getChildAt(i).getBackground()).getColor() == 0xFF4CAF50) {
                colors.getChildAt(i).performClick();
            }
        }
        assertEquals(R.style.AppTheme_green, Constant.theme);
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Masking the flags means other flags set on the intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Building MainActivity from the restart intent applies the new Constant.theme, which the
        // toolbar's background shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(0xFF4CAF50, ((ColorDrawable) main.findViewById(R.id.toolbars).getBackground()).getColor());
    }

    @Test
    public void eachListedOpaqueColourGivesItsThemeAndOthersGiveAppTheme() {
        Context context = RuntimeEnvironment.getApplication();
        int[] colors = context.getResources().getIntArray(R.array.theme_colors);
        assertEquals(21, colors.length);
        // The loop starts at 1 because entry 0 is expected to map to AppTheme, which is checked
        // below.
        for (int i = 1; i < colors.length; i++) {
            Constant.color = colors[i];
            new Method().setColorTheme();
            assertNotEquals(R.style.AppTheme, Constant.theme);
            // Resolving colorPrimary through a ContextThemeWrapper ties each style to its own
            // colour, so the 20 entries after the first give 20 matching themes.
            assertEquals(colors[i], new ContextThemeWrapper(context, Constant.theme).getTheme()
                    .obtainStyledAttributes(new int[] {R.attr.colorPrimary}).getColor(0, 0));
        }
        // Entry 0, the same RGB with alpha 0x80 and an unlisted colour all fall back to AppTheme,
        // so the match is on the full ARGB value.
        for (int other : new int[] {colors[0], 0x804CAF50, 0xFF123456}) {
            Constant.color = other;
            new Method().setColorTheme();
            assertEquals(R.style.AppTheme, Constant.theme);
        }
    }
}
