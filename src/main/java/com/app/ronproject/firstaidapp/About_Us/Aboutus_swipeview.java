/*
 * Hosts a two-page swipe view with a toolbar and dot tabs. onCreateView sets the toolbar title and
 * back action and gives the ViewPager an adapter that builds the two pages on demand. It then
 * links the TabLayout to the pager and, last, applies the saved color theme. checkThemeSelected
 * needs the toolbar field already assigned, because it hands that toolbar to ColorThemeSelector.
 */
package com.app.ronproject.firstaidapp.About_Us;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

public class Aboutus_swipeview extends Fragment {
    private ViewPager viewPager;
    Toolbar toolbar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aboutus_swipeview,container,false);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("About Us");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        // Back replaces whatever is in R.id.container with a new Main_menu, sliding in from the
        // left; the transaction is not added to the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                transaction.replace(R.id.container, new Main_menu());
                transaction.commit();
            }
        });
        viewPager = view.findViewById(R.id.viewpager);
        // The pages are held by this fragment's child manager, so they leave with it.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        TabLayout tabLabel = view.findViewById(R.id.tabDots);
        // With autoRefresh set to true, the tabs are rebuilt whenever the pager's adapter or its
        // data changes, one tab per page.
        tabLabel.setupWithViewPager(viewPager, true);


        checkThemeSelected(getActivity());
        return view;
    }


    /**
     * A saved theme equal to THEME_1, THEME_2 or THEME_default is applied. A saved value matching
     * none of them leaves the toolbar as it is, and with no saved theme the default is applied.
     */
    public void checkThemeSelected(Context ctx){
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(),toolbar);
        sharedPref sharedPref = new sharedPref(ctx);
        if(sharedPref.isThemeSaved()){
            if(sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)){
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            }else if(sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)){
                colorThemeSelector.actionBarTheme(Constant.THEME_2);
            }else if(sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)){
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            }
        }else{
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }
    }

    /**
     * FragmentStatePagerAdapter can destroy off-screen pages while keeping only their saved state.
     * It builds them again through getItem when they return.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount returns 2, so only positions 0 and 1 are requested; the default branch is
            // reached only if that count grows.
            switch (position) {
                case 0:
                    return Aboutus_main.newInstance("FirstFragment, Instance 1");

                case 1:
                    return Aboutus_cdrrmo.newInstance("SecondFragment, Instance 1");
                default:
                    return Aboutus_main.newInstance("ThirdFragment, Default");
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
