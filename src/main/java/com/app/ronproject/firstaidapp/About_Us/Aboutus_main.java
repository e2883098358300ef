/*
 * Builds an about page: a fixed paragraph followed by a list of five entries, each an image and a
 * formatted caption. onCreateView sets the paragraph, then calls addView to fill arraylist and
 * create the adapter. Only after that does it attach the adapter to the RecyclerView, so addView
 * must run before setAdapter. The inner adapter binds rows from arraylist and resolves each image
 * by its drawable name through getImageId. The paragraph and every row caption are sized by
 * checkFontSaved.
 */
package com.app.ronproject.firstaidapp.About_Us;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class Aboutus_main extends Fragment {
    /**
     * Filled by addView; the adapter keeps a reference to this same list, not a copy.
     */
    ArrayList<Aboutus_model> arraylist = new ArrayList<>();
    adapterLayout adapter;

    public static Aboutus_main newInstance(String text) {

        Aboutus_main f = new Aboutus_main();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aboutus_main,container,false);

        TextView details = view.findViewById(R.id.txt_details);
        details.setText("Safety First is a mobile app design by this group as a Capstone requirement for A.Y. 2018-2019 for the degree of Bachelor of Science in Information System at Bacolod City College. Safety First provides basic information on how to conduct basic first aid treatment. It is an online application which needs an internet connection to access the map and get the users location. The developer will also provide for the updating guidelines to be put on app. The First Aid is based on 2015 updated guidelines on conducting first aid treatment");

        addView();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(adapter);

        // With nested scrolling off, the list moves along with its parent layout instead of
        // handling nested scroll gestures on its own.
        recyclerView.setNestedScrollingEnabled(false);

        checkFontSaved(details);

        return view;
    }

    /**
     * Default 14 sp; with a saved font setting, a "language" value of FONT_NORMAL gives 16 and
     * FONT_LARGE gives 18, while FONT_SMALL or an unmatched value stays at 14. The preferences are
     * read again on every call, including once per bound row.
     */
    public void checkFontSaved( TextView tv ){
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

        tv.setTextSize(fontsize);

    }

    /**
     * Looks up a drawable by name in this app's package, e.g. "about_member_1" becomes the query
     * "drawable/about_member_1"; getIdentifier returns 0 when no such resource exists.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
    /**
     * Appends five entries with ids 0 to 4, captions from the aboutus_3 to aboutus_7 strings and
     * image names about_member_1 to about_member_5. It then creates the adapter over arraylist;
     * the adapter field stays null until this runs.
     */
    private void addView(){
        arraylist.add(new Aboutus_model(0,getResources().getString(R.string.aboutus_3),"about_member_1",""));
        arraylist.add(new Aboutus_model(1,getResources().getString(R.string.aboutus_4),"about_member_2",""));
        arraylist.add(new Aboutus_model(2,getResources().getString(R.string.aboutus_5),"about_member_3",""));
        arraylist.add(new Aboutus_model(3,getResources().getString(R.string.aboutus_6),"about_member_4",""));
        arraylist.add(new Aboutus_model(4,getResources().getString(R.string.aboutus_7),"about_member_5",""));
        adapter = new adapterLayout(getContext(),arraylist);
    }

    /**
     * Row count is the size of the shared list, so every entry added by addView gets a row.
     */
    private class adapterLayout extends RecyclerView.Adapter<adapterLayout.MyHolder>
    {
        private LayoutInflater inflater;
        ArrayList<Aboutus_model> data;
        private Context context;

        public adapterLayout(Context ctx,ArrayList<Aboutus_model> data1){
            context = ctx;
            data = data1;
            inflater = LayoutInflater.from(ctx);
        }
        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.aboutus_main_container,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            // Each bind finds the image resource id by name and renders the caption markup with
            // Html.fromHtml. It then reapplies the saved font size, since a recycled row can be
            // bound again with other data.
            final String name = data.get(position).getName();
            final String img = data.get(position).getImg();


            holder.icon.setImageResource(getImageId(context,img));

            holder.txt_name.setText(Html.fromHtml(name));





            checkFontSaved(holder.txt_name);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Finds the image and caption views once when a row is inflated, so binding does not
         * search the layout again.
         */
        public class MyHolder extends RecyclerView.ViewHolder
        {
            TextView txt_name;
            ImageView icon;
            public MyHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.img);
                txt_name = itemView.findViewById(R.id.txt_name);

            }
        }
    }

}
