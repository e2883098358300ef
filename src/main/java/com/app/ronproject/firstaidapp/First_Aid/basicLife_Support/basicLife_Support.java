/*
 * Shows a scrolling list of basic life support steps, each row pairing HTML-formatted text with a
 * drawable looked up by name, under a toolbar whose back arrow swaps the first aid menu into the
 * container. onCreateView fills the field list through addData, hands that same list to the inner
 * adapter, then colours the toolbar through checkThemeSelected. For every row it binds, the
 * adapter resolves the image with getImageId and calls back into checkFontSaved to size the text.
 * A sound pool and a volume ratio are set up when the view is built.
 */
package com.app.ronproject.firstaidapp.First_Aid.basicLife_Support;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class basicLife_Support extends Fragment {

    adapterMenu adapter;
    Toolbar toolbar;
    ArrayList<basicLife_Support_model> arraylist = new ArrayList<>();
    SoundPool soundPool;
    float volume;
    int soundId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.basiclife_support, container, false);

        // Up to five sounds may play at once on the music stream; load returns an id straight away
        // while the sample is decoded in the background.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The cast applies to the current volume before dividing, so the division runs in floating
        // point and gives a fraction from 0 to 1; for example 7 of a maximum 15 yields about 0.47,
        // where integer division would give 0.
        volume = (float) audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Basic Life Support");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Custom animations only affect operations added after this call, so it must come
                // before replace.
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Swaps a fresh menu into the container under the tag Main_menu; the transaction
                // is not put on the back stack.
                transaction.replace(R.id.container, new firstAid_main(), "Main_menu");
                transaction.commit();
            }
        });
        // The list is filled before the adapter is built because the adapter keeps and reads this
        // same list, not a copy.
        addData();
        adapter = new adapterMenu(getContext(), arraylist);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        checkThemeSelected(getActivity());
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the pool that onCreateView built; a view made again builds a new one.
        soundPool.release();
        soundPool = null;
    }

    /**
     * With a saved theme, the stored theme_selected value is matched against the three known
     * constants, and a value matching none of them applies no theme at all; with nothing saved the
     * default theme is used.
     */
    public void checkThemeSelected(Context context) {
        ColorThemeSelector theme = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref pref = new sharedPref(context);
        if (pref.isThemeSaved()) {
            if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                theme.actionBarTheme(Constant.THEME_1);
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                theme.actionBarTheme(Constant.THEME_2);
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)) {
                theme.actionBarTheme(Constant.THEME_default);
            }
        } else {
            theme.actionBarTheme(Constant.THEME_default);
        }
    }

    /**
     * Reads the size choice stored under the language key: small gives 14, normal 16, large 18,
     * and no saved or known choice stays at 14; the one-argument setTextSize takes scaled pixels.
     */
    public void checkFontSaved(TextView sub_title) {
        sharedPref pref = new sharedPref(getActivity());
        int check_font = 14;
        if (pref.isFontSaved()) {
            if (pref.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {
                check_font = 14;
            } else if (pref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)) {
                check_font = 16;
            } else if (pref.getUserDetails().get("language").equals(Constant.FONT_LARGE)) {
                check_font = 18;
            }
        }
        sub_title.setTextSize(check_font);
    }


    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> {
        ArrayList<basicLife_Support_model> data;
        private LayoutInflater inflater;
        private Context context;


        public adapterMenu(Context context, ArrayList<basicLife_Support_model> data) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.basiclife_support_container, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {

            final String img = data.get(position).getImg();
            final String details = data.get(position).getDetails();

            // Details are rendered as HTML, so markup in the string resources shows as formatting
            // rather than literal tags.
            holder.details.setText(Html.fromHtml(details));
            holder.icon.setImageResource(getImageId(context, img));

            // The preference is read again on every bind, so each recycled row picks up the
            // current font choice.
            checkFontSaved(holder.details);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            CardView tap_;
            TextView details;

            public MyHolder(View itemView) {
                super(itemView);

                tap_ = itemView.findViewById(R.id.tap);
                icon = itemView.findViewById(R.id.img);
                details = itemView.findViewById(R.id.text_details);

            }

        }


    }

    /**
     * Finds a drawable by name in the app package, e.g. basiclifesupport_cpr becomes
     * drawable/basiclifesupport_cpr; the platform returns 0 when no resource of that name exists.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Appends eight rows in display order, mixing text from string resources with plain names such
     * as basiclifesupport_cpr; every call adds all eight again.
     */
    private void addData() {

        arraylist.add(new basicLife_Support_model(0, "", getResources().getString(R.string.basiclife_1),""));
        arraylist.add(new basicLife_Support_model(2, "", "","basiclifesupport_cpr"));
        arraylist.add(new basicLife_Support_model(3, "", "","basiclifesupport_proper"));
        arraylist.add(new basicLife_Support_model(4, "", "","basiclifesupport_survival"));
        arraylist.add(new basicLife_Support_model(5, "", getResources().getString(R.string.basiclife_2),""));
        arraylist.add(new basicLife_Support_model(6, "", getResources().getString(R.string.basiclife_5),"basiclifesupport_lift2"));
        arraylist.add(new basicLife_Support_model(7, "", getResources().getString(R.string.basiclife_4),"basiclifesupport_lift"));
        arraylist.add(new basicLife_Support_model(8, "", getResources().getString(R.string.basiclife_3),""));

    }


}
