/*
 * Shows one swipeable page per safety kit item, opened from the list screen with the item's name,
 * a start index and the item list in its arguments. onCreateView reads those arguments, sets up
 * the toolbar and attaches a pager adapter that builds each page from the shared list. It then
 * jumps to the start index. A page-change listener rewrites the toolbar title from the same list
 * as the user swipes, and the toolbar back arrow swaps in a new list fragment. Stored font size
 * and theme preferences are applied to each page's text and to the toolbar.
 */
package com.app.ronproject.firstaidapp.Safety_Kit;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class Safetykit_details extends Fragment {

    Toolbar toolbar;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Item list passed in under "data"; both the adapter and displayMetaInfo index it by pager
     * position, so it must be set before the adapter is attached.
     */
    private ArrayList<Safetykit_model> data;

    /**
     * Start page index from the "position" argument, used once to pick the first page shown.
     */
    int position = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.safetykit_details, container, false);

        toolbar = view.findViewById(R.id.toolbar);

        //PROCESSING DATA PASSED FROM THE LIST SCREEN
        Bundle bundle = this.getArguments();
        // Precondition: the fragment must be created with arguments holding "getName", "position"
        // and "data", since the bundle is read directly here.
        String name = bundle.getString("getName");

        //GETTING CURRENT POSITION IN TAPP MAIN
        position = getArguments().getInt("position");
        //GETTING VALUE SRC FROM TAPP
        data = (ArrayList<Safetykit_model>) getArguments().getSerializable("data");

        // The first title comes from the passed name; after that displayMetaInfo sets it from the
        // list on each page change.
        toolbar.setTitle(name);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fr = getFragmentManager();
                FragmentTransaction trans = fr.beginTransaction();
                trans.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Back navigation creates a fresh list fragment rather than popping a back stack,
                // so the list screen rebuilds its data and starts with no search filter.
                trans.replace(R.id.container, new Safetykit_main(), "Main_menu");
                trans.commit();
            }
        });

        viewPager = view.findViewById(R.id.viewpager);

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Passing false jumps straight to the item without the scroll animation; e.g. position 5
        // opens on the sixth item of data.
        viewPager.setCurrentItem(position, false);


        // Runs after toolbar is assigned, since ColorThemeSelector is given the toolbar to style.
        checkThemeSelected(getActivity());

        return view;
    }

    /**
     * Initialized as a field, so it already exists when onCreateView registers it; only page
     * selection does any work.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    // pager adapter showing one safety kit item per page
    private class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;


        public MyViewPagerAdapter() {

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The inflater is looked up from the activity on every page creation, so this needs
            // the fragment to be attached.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            View view = layoutInflater.inflate(R.layout.safetykit_details_pager, container, false);

            //  SET TEXTVIEW AND IMAGEVIEW FOR DIRECTLY
            String details = data.get(position).getDetails();
            String img_text = data.get(position).getImage();

            TextView data_desc = view.findViewById(R.id.details);
            ImageView img_safety = view.findViewById(R.id.img);

            data_desc.setText(details);
            img_safety.setImageResource(getImageId(getActivity(), img_text));

            checkFontSaved(data_desc);

            // The pager expects instantiateItem to add the page to the container itself; the
            // returned view is also the key that isViewFromObject matches.
            container.addView(view);

            return view;

        }


        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, once the pager drops that page.
            container.removeView((View) object);
        }

    }


    //GET FONT SIZE
    private void checkFontSaved(TextView font) {
        // The font size preference is stored under the "language" key; sizes are in scaled pixels
        // because setTextSize(float) uses sp. No saved value, or one matching none of the three
        // constants, leaves the default of 12.
        sharedPref mSharedPref = new sharedPref(getActivity());
        int fontSize = 12;
        if (mSharedPref.isFontSaved()) {
            if((mSharedPref.getUserDetails().get("language")).equals(Constant.FONT_SMALL)){
                fontSize = 12;
            } else if((mSharedPref.getUserDetails().get("language")).equals(Constant.FONT_NORMAL)){
                fontSize = 14;
            } else if((mSharedPref.getUserDetails().get("language")).equals(Constant.FONT_LARGE)){
                fontSize = 16;
            }
        }

        font.setTextSize(fontSize);
    }

    //GET THEME SELECTED
    private void checkThemeSelected(Context context){

        // A saved theme is applied only when it equals one of the three known constants, and a
        // saved value matching none makes no call; with no saved theme the default is applied.
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref mSharedPref = new sharedPref(context);

        if (mSharedPref.isThemeSaved()) {
            if((mSharedPref.getUserDetails().get("theme_selected")).equals(Constant.THEME_1)){
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            } else if((mSharedPref.getUserDetails().get("theme_selected")).equals(Constant.THEME_2)){
                colorThemeSelector.actionBarTheme(Constant.THEME_2);
            } else if((mSharedPref.getUserDetails().get("theme_selected")).equals(Constant.THEME_default)){
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            }
        } else {
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }

    }

    // every image except the triangular bandage uses its "_large" drawable variant
    private static int getImageId(Context context, String imageName) {

        // Pages use the larger drawable variant; e.g. "safetykit_gauze" resolves
        // "drawable/safetykit_gauze_large", while the triangular bandage keeps its base name.
        String resizing = "_large";

        if(imageName.equals("safetykit_triangular_bandage")) {
            resizing = "";
        }

        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier("drawable/" + imageName+resizing, null, context.getPackageName());
    }

    private void displayMetaInfo(int position) {
        // title
        String title = data.get(position).getName();
        // Keeps the toolbar title matched to the page the user swiped to.
        toolbar.setTitle(title);
    }
}
