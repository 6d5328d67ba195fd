/*
 * Holds app-wide mutable static settings, including the accent color and the theme style
 * MainActivity applies on creation.
 */
package com.renlera.lordayyappaswamyphotosnew;

import android.graphics.Color;

class Constant {
    public static Boolean isToggle = true;
    public static Boolean isNavClicked = false;
    public static int nav_clicked;

    public static int color = Color.parseColor("#3b5998");
    public static int theme = R.style.AppTheme;


}
