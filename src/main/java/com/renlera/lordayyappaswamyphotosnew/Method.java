/*
 * Maps the accent color in Constant.color to one of the app's theme styles and stores it in
 * Constant.theme, which MainActivity applies through setTheme the next time it is created.
 */
package com.renlera.lordayyappaswamyphotosnew;

class Method {

    /**
     * Only exact opaque ARGB values match. For example, Color.parseColor("#FF9800") gives
     * 0xFFFF9800 and selects AppTheme_orange, while a translucent 0x80FF9800 matches nothing and
     * falls to the default.
     */
    public void setColorTheme() {

        // The hex case labels exceed Integer.MAX_VALUE but are valid int literals with negative
        // values. Those values equal what Color.parseColor returns, so the int switch matches.
        switch (Constant.color) {
            case 0xFFFFEB3B:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            case 0xFFFFC107:
                Constant.theme = R.style.AppTheme_amber;
                break;
            case 0xFFFF9800:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case 0xFFFF5722:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case 0xFFE91E63:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case 0xFFF44336:
                Constant.theme = R.style.AppTheme_red;
                break;
            case 0xFFCDDC39:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case 0xFF8BC34A:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            case 0xFF4CAF50:
                Constant.theme = R.style.AppTheme_green;
                break;
            case 0xFF009688:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case 0xFF00BCD4:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case 0xFF03A9F4:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case 0xFF3F51B5:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case 0xFF2196F3:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case 0xFF795548:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case 0xFF9E9E9E:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case 0xFF607D8B:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case 0xFF673AB7:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case 0xFF9C27B0:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case 0xFF000000:
                Constant.theme = R.style.AppTheme_black;
                break;
            // Any color without a case resets the theme to the base AppTheme. The initial
            // Constant.color, 0xFF3B5998 from "#3b5998", is one such color.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }
    }
}
