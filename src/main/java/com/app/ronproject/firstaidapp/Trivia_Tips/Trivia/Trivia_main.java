/*
 * Shows a swipeable deck of first-aid trivia cards inside a fragment. onCreateView inflates the
 * layout and sets up the toolbar's back navigation. It then fills and shuffles the shared list
 * through addData, and only after that attaches the pager adapter, whose page count and page
 * contents both read that list. Each page inflates a card layout, finds its picture from a
 * drawable name at runtime and sizes its text from the saved font preference. A custom page
 * transformer fades and scales the page to the right of the current one, and the toolbar is
 * recolored last from the saved theme preference.
 */
package com.app.ronproject.firstaidapp.Trivia_Tips.Trivia;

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
import com.app.ronproject.firstaidapp.Trivia_Tips.firstAidTips_main;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The list is held in a field so that addData, the adapter and the page listener all index the
 * same shuffled order. The positions the pager hands to the adapter and the listener are indices
 * into that list.
 */
public class Trivia_main extends Fragment {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Kept as a field because checkThemeSelected passes it to ColorThemeSelector, so it must be
     * assigned before that call.
     */
    Toolbar toolbar;

    /**
     * Filled by addData during onCreateView; getCount reads its size, so it must be filled before
     * the adapter is set.
     */
    ArrayList<Trivia_model> arraylist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.trivia_main, container, false);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Trivia");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Custom animations apply to the operations added after them, so this call must
                // come before replace.
                fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Replaces whatever occupies R.id.container with the tips menu under the tag
                // Main_menu. There is no addToBackStack call, so the system back button cannot pop
                // this transaction to return to the trivia.
                fragmentTransaction.replace( R.id.container, new firstAidTips_main(), "Main_menu");
                fragmentTransaction.commit();
            }
        });

        // Must run before setAdapter, since getCount and instantiateItem read arraylist. Each run
        // shuffles, so card order differs between visits.
        addData();

        viewPager = view.findViewById(R.id.viewpager);

        myViewPagerAdapter = new MyViewPagerAdapter();

        viewPager.setAdapter(myViewPagerAdapter);

        // Selection events carry the page index, which is also the list index used by
        // displayMetaInfo.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // The width is needed to cancel the pager's own horizontal slide in the branch for
                // positions between 0 and 1.
                int pageWidth = view.getWidth();

                // Position is the page's offset from the current page in page widths. Below -1 the
                // page is wholly off-screen to the left, so it is hidden.
                if(position < -1){
                    view.setAlpha(0);
                } else if (position <= 0) {
                    view.setAlpha(1);
                    view.setTranslationX(0);
                    view.setScaleX(1);
                    view.setScaleY(1);
                } else if (position <= 1) {
                    view.setAlpha(1 -position);
                    view.setTranslationX(pageWidth * -position);

                    float MIN_SCALE = 0.75f;
                    // The scale runs linearly from 0.75 at position 1 to 1 at position 0.
                    float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);


                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.setAlpha(0);
                }
            }
        };

        // false keeps the pages' normal drawing order.
        viewPager.setPageTransformer(false, pageTransformer);

        // Runs after toolbar is assigned, since the theme is applied to that view.
        checkThemeSelected(getActivity());

        return view;
    }

    /**
     * 	On selecting a slide page.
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

    /**
     * 	Add data to display in Each slide pages.
     */
    private void addData(){
        //airway
        arraylist.add(new Trivia_model("0", "Blocked Airway", "trivia_airway", "A blocked airway can kill someone in three to four minutes, but it can take more than eight minutes for an ambulance to arrive."));

        //cpr
        arraylist.add(new Trivia_model("1", "CPR", "trivia_cpr", "The use of CPR dates all the way back to 1740, yet even today, many individuals\u00a0don\u2019t know how to perform it."));

        //honey
        arraylist.add(new Trivia_model("2", "Ancient Egyptians", "trivia_honey", "In 1500 BC  Ancient Egyptians used honey to protect wounds\nTo help prevent infections, honey was placed on cuts to serve as an antibiotic barrier."));

        //band aid
        arraylist.add(new Trivia_model("3", "Band-Aid", "trivia_band_aid", "The Band-Aid was invented in 1920 by Thomas Anderson and\u00a0Johnson & Johnson\u00a0employee\u00a0Earle Dickson\u00a0in Highland Park, New Jersey for his wife Josephine, who frequently cut and burned herself while cooking. The prototype allowed her to dress her wounds without assistance."));

        //hippocrates
        arraylist.add(new Trivia_model("4", "Greek physician", "trivia_hippocrates", "In 460 BC  Greek physician  and a surgeon Hippocrates377 BC, known as the father of medicine washed wounds with vinegar"));

        //tubocurarine chloride
        arraylist.add(new Trivia_model("5", "Tubocurarine", "trivia_tubocurarine_chloride", "Tubocurarine Chloride. Tubocurarine was used in ancient times as a poison, but was used in the 20th century as a muscle relaxant"));

        //ignaz philipp semmelweis
        arraylist.add(new Trivia_model("6", "Ignaz Philipp Semmelweis", "trivia_ignaz_philipp_semmelweis", "Ignaz Philipp Semmelweis, a Hungarian obstetrician who discovered how\u00a0hand washing\u00a0and cleanliness in general in medical procedures prevents\u00a0maternal deaths."));

        //babylon
        arraylist.add(new Trivia_model("7", "Babylon of ancient Mesopotamia", "trivia_babylon", "Babylon of ancient Mesopotamia, often called the cradle of civilization,provides the earliest known record of practice of the art of the apothecary. Practitioners of healing of this era (about 2600 B.C.) were priest, pharmacist and physician, all in one"));

        //theophrastus
        arraylist.add(new Trivia_model("8", "Theophrastus", "trivia_theophrastus", "Theophrastus (about 300 B.C.), among the greatest early Greek philosophers and natural scientists, is called the \"father of botany.\" His observations and writings dealing with the medical qualities and peculiarities of herbs are unusually accurate, even in the light of present knowledge"));

        //medical manuscripts
        arraylist.add(new Trivia_model("9", "Oldest Medical Manuscripts", "trivia_manuscripts", "One of the oldest medical manuscripts known to man is a clay tablet that dates back to 2200\u00a0bc. This tablet describes, perhaps for the first time, the \u201cthree healing gestures\u201d\u2014washing the wounds, making the plasters, and bandaging the wound."));

        //robert wood johnson
        arraylist.add(new Trivia_model("10", "Robert Wood Johnson", "trivia_johnson", "Robert Wood Johnson. Invented first aid kit . His conversation with a railway surgeon led to the first First Aid Kits. The first\u00a0Johnson\u00a0&\u00a0Johnson\u00a0First Aid Kits, from our 1888 Price List."));

        //matthew shields
        arraylist.add(new Trivia_model("11", "Dr.\u00a0Matthew Shields", "trivia_first_aid_kit", "Dr.\u00a0Matthew Shields\u00a0is known as the \"Father of First Aid in the United States. He was born in Crawfordville, Geogia, on 2 November 1862. He came to Pennsylvania when he was 19 to join his brother, who was practicing medicine in Carbondale, PA."));

        //friedrich von esmarch
        arraylist.add(new Trivia_model("12", "Friedrich von Esmarch", "trivia_friedrich_von_esmarch", "In 1870, Prussian military surgeon\u00a0Friedrich von Esmarch\u00a0introduced formalized first aid to the military, and first coined the term \"erste hilfe\" (translating to 'first aid'), including training for soldiers in the Franco-Prussian War on care for wounded comrades using pre-learnt bandaging and splinting skills"));

        //william harvey
        arraylist.add(new Trivia_model("13", "William Harvey\u2014an", "trivia_william_harvey", "The first study on blood circulation was published in 1628 by\u00a0William Harvey\u2014an English physician. He came to the conclusion that the heart acts as a pump"));

        //blood pressure cuffs
        arraylist.add(new Trivia_model("14", "Blood Pressure Cuffs", "trivia_blood_pressure_cuffs", "The precursor of today\u2019s blood pressure cuffs was invented by the German physiologist\u00a0Karl von Vierordt\u00a0in 1854."));

        //scipione riva rocci
        arraylist.add(new Trivia_model("15", "Scipione Riva-Rocci", "trivia_scipione_riva_rocci", "Italian internist\u00a0Scipione Riva-Rocci\u00a0introduced the first blood pressure monitor\u2014a sphygmomanometer with the pneumatic cuff invented by Dunlop. Still, the 2-inch wide cuff is not big enough to provide accurate measures."));

        //thermoscope
        arraylist.add(new Trivia_model("16", "Galileo Galilei", "trivia_thermoscope", "In 1593, Galileo Galilei\u00a0invented a rudimentary water thermoscope, which for the first time, allowed temperature variations to be measured.\u00a0"));

        //physician
        arraylist.add(new Trivia_model("17", "Sir Thomas Allbutt", "trivia_physician", "English physician, Sir Thomas Allbutt (1836\u20131925) invented the first practical medical thermometer used for taking the\u00a0temperature\u00a0of a person in 1867. It was portable, 6 inches in length and able to record a patient's temperature in 5 min."));

        //mercury thermometer
        arraylist.add(new Trivia_model("18", "Daniel Gabriel Fahrenheit", "trivia_mercury_thermometer", "Daniel Gabriel Fahrenheit was the German physicist who invented the alcohol\u00a0thermometer\u00a0in 1709, and the mercury\u00a0thermometer\u00a0in 1714. In 1724, he introduced the standard temperature scale that bears his name - Fahrenheit Scale - that was used to record changes in temperature in an accurate fashion."));

        //ambulances
        arraylist.add(new Trivia_model("19", "Ambulances", "trivia_ambulances", "Ambulances were first used for emergency transport in 1487 by the Spanish forces during the siege of M\u00e1laga by the Catholic Monarchs against the Emirate of Granada"));

        //red cross
        arraylist.add(new Trivia_model("20", "The\u00a0Red Cross", "trivia_red_cross", "The\u00a0Red Cross\u00a0idea was born in 1859, when Henry Dunant, a young Swiss man, came upon the scene of a bloody battle in Solferino, Italy, between the armies of imperial Austria and the Franco-Sardinian alliance. Some 40,000 men lay dead or dying on the battlefield and the wounded were lacking medical attention."));

        //clara barton
        arraylist.add(new Trivia_model("21", "Founder\u00a0Clara Barton", "trivia_clara_barton", "Founder\u00a0Clara Barton. Clarissa Harlowe\u00a0Barton, known as\u00a0Clara, is one of the most honored women in American history.\u00a0Barton\u00a0risked her life to bring supplies and support to soldiers in the field during the Civil War. She founded the American Red Cross in 1881, at age 59, and led it for the next 23 years."));

        //ancient egyptian
        arraylist.add(new Trivia_model("22", "Ancient Egyptian\u00a0doctors", "trivia_ancient_egyptian", "Ancient Egyptian\u00a0doctors used a combination of natural remedies, combined with prayer. Unlike prehistoric peoples,\u00a0ancient Egyptians\u00a0were able to document their research and knowledge, they were could read and write; they also had a system of mathematics which helped scientists make calculations."));

        //acupuncture
        arraylist.add(new Trivia_model("23", "Traditional Chinese medicine", "trivia_acupuncture", "Traditional Chinese medicine (TCM) originated in ancient China and has evolved over thousands of years. TCM practitioners use\u00a0herbal\u00a0medicines and\u00a0various\u00a0mind and body practices, such as\u00a0acupuncture\u00a0and tai chi , to treat or prevent health problems."));

        //sushruta
        arraylist.add(new Trivia_model("24", "Sushruta Samhitab", "trivia_sushruta_samhitab", "in 600 B.C. 'Sushruta Samhitab which is one of the oldest treatise dealing with surgery in the world indicates that he was probably the first surgeon to perform plastic surgical operations."));

        //splint
        arraylist.add(new Trivia_model("25", "Splint", "trivia_splint", "Splint used in fractured bones was invented\u00a0by Dr. Hugh Owen Thomas, a Welsh surgeon. When Sir Robert Jones applied this\u00a0splint\u00a0during World War I, it reduced mortality of compound fractures of the femur from 80 percent to less than 8 percent over a two-year period from 1916."));

        // Shuffles in place after all 26 entries are added. Because getCount drops five, the five
        // entries that land at the end of the list are not shown, so a different set of 21 cards
        // can appear each time.
        Collections.shuffle(arraylist);
    }

    private void displayMetaInfo(int position) {
        // Looks up the selected entry by the same index the adapter used to build that page.
        arraylist.get(position).getName();
    }

    private static int getImageId(Context context, String imageName) {
        // Finds a drawable by name at runtime using the type/name form, so the type argument can
        // be null. Resources.getIdentifier returns 0 when the app package has no resource of that
        // name.
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * 	Page Adapter for Slide Pages.
     * 	Shows all but the last 5 entries of the shuffled list.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        /**
         * Reassigned from the activity's inflater service on every instantiateItem call.
         */
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated unattached and added by hand below, because a PagerAdapter must add its own
            // page views to the container.
            View view = layoutInflater.inflate(R.layout.trivia_main_pager, container, false);

            String details = arraylist.get(position).getDetails();
            String image = arraylist.get(position).getImage();

            TextView detailsView = view.findViewById(R.id.details);
            ImageView imageView = view.findViewById(R.id.img);

            detailsView.setText(details);

            // The id comes from the entry's image name resolved against the app's drawables.
            imageView.setImageResource(getImageId(getActivity(), image));

            // Text size is applied each time a page is built, so a changed font preference shows
            // on pages created after the change.
            checkFontSaved(detailsView);

            container.addView(view);

            // The view itself is returned as the page key. That is why isViewFromObject compares
            // by identity and destroyItem casts the key back to a View to remove it.
            return view;
        }

        @Override
        public int getCount() {
            // With the 26 entries from addData this gives 21 pages, positions 0 to 20.
            return arraylist.size()-5;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

         /*
    Check if Font value is saved in sharedPreference
     */
        public void checkFontSaved(TextView detailsView) {
            sharedPref sharedpref = new sharedPref(getActivity());
            // 14 is kept when no font is saved, when the saved value is FONT_SMALL, or when it
            // matches none of the three constants.
            int fontSize = 14;
            if (sharedpref.isFontSaved()) {
                // The font choice is read from the user-details map under the key language.
                if (sharedpref.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {

                } else if (sharedpref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)) {
                    fontSize = 16;
                } else if (sharedpref.getUserDetails().get("language").equals(Constant.FONT_LARGE)) {
                    fontSize = 18;
                }
            }

            // The single-argument setTextSize takes scaled pixels, so the system font scale still
            // applies on top of the chosen size.
            detailsView.setTextSize(fontSize);
        }

        /**
         * Colors the toolbar from the saved theme. If the saved theme matches none of the three
         * constants, no theme is applied at all; if none is saved, the default is used.
         */
        public void checkThemeSelected(Context c)
        {
            // The selector is built from getActivity() and the toolbar field, while the
            // preferences are read through the passed context.
            ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);
            sharedPref sharedPref = new sharedPref(c);

            if (sharedPref.isThemeSaved())
            {

                if (sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_1))
                {
                    colorThemeSelector.actionBarTheme(Constant.THEME_1);
                }

                else if (sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_2))
                {
                    colorThemeSelector.actionBarTheme(Constant.THEME_2);
                }

                else if (sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_default))
                {
                    colorThemeSelector.actionBarTheme(Constant.THEME_default);
                }

            }

            else
            {
                //selects default if no preference has been saved in sharedpreference
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            }
        }

}
