/*
 * Shows a dialog that lists phone contacts for one category and lets the user open the dialer on
 * any of them. onCreateView reads the category from the fragment arguments and shows it in the
 * header. It then has addData fill the shared arraylist field and hands that same list to the
 * inner adapter, which draws one row per entry. The category must be set before addData runs,
 * because addData picks the list by comparing it against fixed strings.
 */
package com.app.ronproject.firstaidapp.Help.dialog_main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.Help.Help_model;
import com.app.ronproject.firstaidapp.R;

import java.util.ArrayList;

public class help_dial_main extends DialogFragment{

    /**
     * Header view; its text is the category prefixed with "Select Number: ".
     */
    TextView text_;
    /**
     * Category key from the arguments; addData matches it exactly and case-sensitively.
     */
    String title;

    /**
     * Filled by addData and passed to the adapter by reference, so the adapter shows whatever this
     * list holds.
     */
    ArrayList<Help_model> arraylist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.help_dial_main, container, false);

        text_ = v.findViewById(R.id.text_);

        // The caller must supply a "title" string, because addData calls equals on it.
        title = getArguments().getString("title");
        text_.setText("Select Number: " + title);

        // Must run after title is read and before the adapter is created, so the list is already
        // filled when the RecyclerView first binds.
        addData();

        adapterMenu adapter = new adapterMenu(getContext(), arraylist);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        // Draws a vertical-list divider between rows.
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        // Stops the list from passing its scroll events to an enclosing scrolling parent.
        rv.setNestedScrollingEnabled(false);

        return v;
    }

    /**
     * Adds the entries for exactly one category, chosen by title. For example, "HOSPITALS" adds
     * nine entries and "UTILITY COMPANY" adds three. A title matching no branch adds nothing, so
     * the dialog shows its header over an empty list.
     */
    private void addData() {
        if (title.equals("FIRE DEPARTMENT")) {
            // Each entry pairs a display name with a number string. The string goes unchanged into
            // a tel: URI, so the mixed formats (spaces, a hyphen, a three-digit code) are passed
            // to the dialer as written.
            arraylist.add(new Help_model("Central", "434 5022"));
            arraylist.add(new Help_model("Libertad", "434 2707"));
            arraylist.add(new Help_model("Pahanocoy", "431 1337"));
            arraylist.add(new Help_model("Rodriguez", "434 9019"));
            arraylist.add(new Help_model("Amity Volunteer Fire Brigade", "433 3626"));
            arraylist.add(new Help_model("Chamber Volunteer Fire Brigade", "433 1777"));
        } else if (title.equals("AMBULANCE SERVICES")) {
            arraylist.add(new Help_model("911 Bacolod", "432 3871"));
            arraylist.add(new Help_model("Amity", "433 3626"));
            arraylist.add(new Help_model("Chamber", "433 1777"));
            arraylist.add(new Help_model("DYA", "457 0770"));
            arraylist.add(new Help_model("Red Cross", "434 9286"));
            arraylist.add(new Help_model("Villamonte Rescue", "707 0157"));
        } else if (title.equals("HOSPITALS")) {
            arraylist.add(new Help_model("Bacolod Adventist Medical Center", "433 4831"));
            arraylist.add(new Help_model("Corazon Locsin Regional Hospital", "431 2418"));
            arraylist.add(new Help_model("Our Lady of Mercy", "434 1031"));
            arraylist.add(new Help_model("Riverside Medical Center", "433 7331"));
            arraylist.add(new Help_model("The Doctor’s Hospital", "432 0593"));
            arraylist.add(new Help_model("Bacolod South General Hospital", "704 2911"));
            arraylist.add(new Help_model("Anti Medicancy", "433 0344"));
            arraylist.add(new Help_model("Bacolod City Health", "435 4769"));
            arraylist.add(new Help_model("Lying", "434 4098"));
        } else if (title.equals("POLICE DEPARTMENT")) {
            arraylist.add(new Help_model("NOPPO – Negros Island Region", "434 9197"));
            arraylist.add(new Help_model("Bacolod Traffic Authority Office", "704 1443"));
            arraylist.add(new Help_model("Bacolod City Police Office", "434 8873"));
            arraylist.add(new Help_model("STATION 1, San Juan", "435 5001"));
            arraylist.add(new Help_model("STATION 2, 13th Street", "434 8177"));
            arraylist.add(new Help_model("STATION 3, Mandalagan", "707-8058"));
            arraylist.add(new Help_model("STATION 4, Villamonte", "433 5041"));
            arraylist.add(new Help_model("STATION 5, Granda", "708 8291"));
            arraylist.add(new Help_model("STATION 6, Taculing", "468 0341"));
            arraylist.add(new Help_model("STATION 7, Mansilingan", "446 2595"));
            arraylist.add(new Help_model("STATION 8, Tangub", "444 1593"));
            arraylist.add(new Help_model("STATION 9, Sum-ag", "704 4078"));
            arraylist.add(new Help_model("STATION 10, Handumanan", "707 8301"));
        } else if (title.equals("UTILITY COMPANY")) {
            arraylist.add(new Help_model("CENECO", "435 3640"));
            arraylist.add(new Help_model("BACIWA", "433 4601"));
            arraylist.add(new Help_model("PLDT", "171"));
        } else if (title.equals("PROVINCE")) {
            arraylist.add(new Help_model("Disaster Management Project Division", "433 6563"));
            arraylist.add(new Help_model("General Services Office", "433 0540"));
            arraylist.add(new Help_model("Provincial Engineering Office", "434 1601"));
            arraylist.add(new Help_model("HEMS Operation System", "431 2865"));
            arraylist.add(new Help_model("Clinic", "433 3699"));
            arraylist.add(new Help_model("Security", "0919 696 1276"));
        }
    }

    /**
     * Binds Help_model entries to rows inflated from help_dial_container. As a non-static inner
     * class it can call the fragment's startActivity.
     */
    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> {
        private LayoutInflater inflater;
        private Context context;
        ArrayList<Help_model> data;

        public adapterMenu(Context context, ArrayList<Help_model> data) {
            this.context= context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.help_dial_container, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Reads the entry's name and number for this row.
            String title = data.get(position).getTitle();

            // Final because the click listener below captures it.
            final String details = data.get(position).getDetails();

            holder.title.setText(title);
            holder.details.setText(details);

            // A new listener is set on every bind, so a recycled holder always dials the number of
            // the row it currently shows.
            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For "434 5022" this builds "tel:434 5022". ACTION_DIAL opens the dialer with
                    // the number filled in and leaves placing the call to the user.
                    Uri number = Uri.parse("tel:" + details);
                    Intent i = new Intent(Intent.ACTION_DIAL, number);
                    startActivity(i);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the list size, so an empty list shows no rows.
            return data.size();
        }

        /**
         * Looks up the row's views once, so binding does not search the layout again.
         */
        public class MyHolder extends RecyclerView.ViewHolder{
            ImageView call;
            LinearLayout tap;
            TextView title, details;

            public MyHolder(View itemView) {
                super(itemView);
                call = itemView.findViewById(R.id.call);
                tap = itemView.findViewById(R.id.tap);
                title = itemView.findViewById(R.id.title);
                details = itemView.findViewById(R.id.details);
            }
        }
    }
}
