/*
 * Shows a list of contact groups, each row giving a heading, a block of plain text and a call
 * icon, under a toolbar whose back arrow swaps the main menu into the container. onCreateView
 * fills the field list through addData, hands it to the inner adapter with dividers between rows,
 * and themes the toolbar through checkThemeSelected. Each bound row is sized through
 * checkFontSaved and gets a click listener on its icon that opens a dialog fragment carrying the
 * row's heading under the key title. The dialog is shown through a back-stacked transaction that
 * first drops any earlier fragment tagged dialog.
 */
package com.app.ronproject.firstaidapp.Help;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Help.dialog_main.help_dial_main;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class Help_main extends Fragment {

    Toolbar toolbar;
    ArrayList<Help_model> arraylist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.help_main, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Help");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Replaces the container's content with a fresh main menu; no tag is given and
                // nothing is added to the back stack.
                transaction.replace(R.id.container, new Main_menu());
                transaction.commit();
            }
        });
        // Filled before the adapter is made, since the adapter keeps this same list by reference.
        addData();
        adapterMenu adapter = new adapterMenu(getContext(), arraylist);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_);
        // Draws a divider line between neighbouring rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is switched off so the list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        checkThemeSelected(getActivity());
        return rootView;
    }

    /**
     * With a saved theme, the stored theme_selected value is matched against the three known
     * constants and a value matching none applies no theme; with nothing saved the default theme
     * is used.
     */
    public void checkThemeSelected(Context context) {
        ColorThemeSelector theme = new ColorThemeSelector(getActivity(),toolbar );
        sharedPref pref = new sharedPref(context);
        if (pref.isThemeSaved()) {
            if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                theme.actionBarTheme(Constant.THEME_1);
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                theme.actionBarTheme(Constant.THEME_2);
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_default) ) {
                theme.actionBarTheme(Constant.THEME_default);
            }
        } else {
            theme.actionBarTheme(Constant.THEME_default);
        }
    }

    /**
     * Sizes heading and text together from the choice stored under the language key: small gives
     * 16 and 14, normal 18 and 16, large 28 and 18; with no saved or known choice they stay at 16
     * and 14, in scaled pixels.
     */
    public void checkFontSaved(TextView names,TextView details ) {
        sharedPref pref = new sharedPref(getActivity());
        int check_title_font = 16;
        int check_detail_font = 14;
        if (pref.isFontSaved()) {
            if (pref.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {
                check_detail_font= 14;
                check_title_font = 16;
            } else if (pref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)) {
                check_detail_font = 16;
                check_title_font = 18;
            } else if (pref.getUserDetails().get("language").equals(Constant.FONT_LARGE)) {
                check_detail_font = 18;
                check_title_font = 28;
            }
        }

        names.setTextSize(check_title_font);
        details.setTextSize(check_detail_font);

    }


    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> {
        ArrayList<Help_model> data;
        private LayoutInflater inflater;
        private Context context;


        public adapterMenu(Context context, ArrayList<Help_model> data) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.help_container, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            final String title = data.get(position).getTitle();
            final String details = data.get(position).getDetails();

            // Plain setText, so the newline characters inside the strings show as line breaks and
            // nothing is read as markup.
            holder.title.setText(title);
            holder.details.setText(details);

            checkFontSaved(holder.title, holder.details);

            // The listener is set again on every bind because holders are recycled; it captures
            // this row's title, so a reused holder opens the dialog for the row it now shows.
            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // An existing dialog is removed in the same transaction, so a repeated tap
                    // does not put a second fragment with the same tag over the first.
                    Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    // Putting the transaction on the back stack lets the back button pop the
                    // dialog and undo the removal above.
                    transaction.addToBackStack(null);
                    DialogFragment dialog = new help_dial_main();
                    dialog.setArguments(bundle);
                    // show adds the dialog under the tag dialog and commits the transaction
                    // itself, so no separate commit call is needed here.
                    dialog.show(transaction, "dialog");
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            TextView title, details;
            ImageView call;
            LinearLayout tap;

            public MyHolder(View itemView) {
                super(itemView);
                call = itemView.findViewById(R.id.call);
                tap = itemView.findViewById(R.id.tap);
                title = itemView.findViewById(R.id.title);
                details = itemView.findViewById(R.id.details);
            }
        }
    }

    /**
     * Appends the six groups in display order, and every call adds them again. Each text block is
     * preformatted with newline characters: a contact's name on one line, its number on the next
     * after a dash, and a blank line before the next contact.
     */
    private void addData() {
        arraylist.add(new Help_model("FIRE DEPARTMENT",
                "Bureau of Fire Protection\n\nCentral \n - 434 5022\n\nLibertad \n - 434 2707\n\nPahanocoy \n - 431 1337\n\nRodriguez \n - 434 9019\n\nAmity Volunteer Fire Brigade \n - 433 3626\n\nChamber Volunteer Fire Brigade \n - 433 1777"));
        arraylist.add(new Help_model("AMBULANCE SERVICES",
                "\n911 \u2013 Bacolod \n - 432 3871\n\nAmity \n - 433 3626\n\nChamber \n - 433 1777\n\nDYA \n - 457 0770\n\nRed Cross \n - 434 9286\n\nVillamonte Rescue \n - 707 0157"));
        arraylist.add(new Help_model("HOSPITALS",
                "\nBacolod Adventist Medical Center \n - 433 4831\n\nCorazon Locsin Regional Hospital \n - 431 2418\n\nOur Lady of Mercy \n - 434 1031\n\nRiverside Medical Center \n - 433 7331\n\nThe Doctor\u2019s Hospital \n - 432 0593\n\nBacolod South General Hospital \n - 704 2911\n\nAnti Medicancy \n - 433 0344\n\nBacolod City Health \n - 435 4769\n\nLying \u2013 In \n - 434 4098"));
        arraylist.add(new Help_model("POLICE DEPARTMENT",
                "\nNOPPO \u2013 Negros Island Region \n - 434 9197\n\nBacolod Traffic Authority Office \n - 704 1443\n\nBacolod City Police Office \n - 434 8873\n\nSTATION 1, San Juan \n - 435 5001\n\nSTATION 2, 13th Street \n - 434 8177\n\nSTATION 3, Mandalagan \n - 707-8058\n\nSTATION 4, Villamonte \n - 433 5041\n\nSTATION 5, Granda \n - 708 8291\n\nSTATION 6, Taculing \n - 468 0341\n\nSTATION 7, Mansilingan \n - 446 2595\n\nSTATION 8, Tangub \n - 444 1593\n\nSTATION 9, Sum-ag \n - 704 4078\n\nSTATION 10, Handumanan \n - 707 8301"));
        arraylist.add(new Help_model("UTILITY COMPANY",
                "\nCENECO \n - 435 3640\n\nBACIWA \n - 433 4601\n\nPLDT \n - 171"));
        arraylist.add(new Help_model("PROVINCE",
                "\nDisaster Management Project Division \n - 433 6563\n\nGeneral Services Office \n - 433 0540\n\nProvincial Engineering Office \n - 434 1601\n\nHEMS Operation System \n - 431 2865\n\nClinic \n - 433 3699\n\nSecurity \n - 0919 696 1276"));

    }
}
