/*
 * Paints the toolbar and the navigation drawer header with one colour per theme key. The context
 * must be the Main activity, because each branch casts it to Main to reach sideNavLayout; with any
 * other context that cast throws.
 */
package com.app.ronproject.firstaidapp;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;

public class ColorThemeSelector {

    private Context context;
    private Toolbar toolbar;
    public ColorThemeSelector (Context context, Toolbar toolbar) {
        this.context = context;
        this.toolbar = toolbar;

    }

    /**
     * Compares theme against the three Constant keys; an unmatched string changes nothing, and a
     * null theme throws because equals is called on it.
     */
    public void actionBarTheme (String theme) {

        // change toolbar theme
        if(theme.equals(Constant.THEME_1)) {
            toolbar.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.fbutton_color_midnight_blue)));
            ((Main) context).sideNavLayout.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_midnight_blue));

        } else if (theme.equals(Constant.THEME_2)) {
            toolbar.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.violet)));
            ((Main) context).sideNavLayout.setBackgroundColor(context.getResources().getColor(R.color.violet));

        }  else if (theme.equals(Constant.THEME_default)) {
            toolbar.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.fbutton_color_pomegranate)));
            ((Main) context).sideNavLayout.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_pomegranate));
        }

    }


}
