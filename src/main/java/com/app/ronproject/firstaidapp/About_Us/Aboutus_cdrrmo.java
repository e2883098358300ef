/*
 * Shows a page of two formatted text blocks read from string resources and sizes both by a saved
 * font setting. onCreateView inflates the layout, fills the two texts, then hands both views to
 * checkFontSaved.
 */
package com.app.ronproject.firstaidapp.About_Us;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

public class Aboutus_cdrrmo extends Fragment{



    /**
     * Stores text under the "msg" key in the arguments bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static Aboutus_cdrrmo newInstance(String text) {

        Aboutus_cdrrmo f = new Aboutus_cdrrmo();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aboutus_cdrrmo,container,false);



        TextView details1 = view.findViewById(R.id.txt_details1);
        TextView details2 = view.findViewById(R.id.txt_details2);
        ImageView img = view.findViewById(R.id.img_);


        // Html.fromHtml turns markup in the resource string into styled text instead of showing
        // the tags.
        details1.setText(Html.fromHtml(getResources().getString(R.string.aboutus_1)));

        details2.setText(Html.fromHtml(getResources().getString(R.string.aboutus_2)));




        checkFontSaved(details1,details2);
        return view;
    }
    /**
     * Starts at 14 sp and changes only when a font setting is saved: a "language" value of
     * FONT_NORMAL gives 16 and FONT_LARGE gives 18, while FONT_SMALL or any other value keeps 14.
     */
    public void checkFontSaved( TextView  view, TextView tv ){
        float fontsize = 14;
        sharedPref sharedPref = new sharedPref(getActivity());

        if(sharedPref.isFontSaved()){
            if(!sharedPref.getUserDetails().get("language").equals(Constant.FONT_SMALL)){
                if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_NORMAL))
                {
                    fontsize = 16;
                }else if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_LARGE))
                {
                    fontsize = 18;
                }
            }
        }

        view.setTextSize(fontsize);
        tv.setTextSize(fontsize);

    }


}
