/*
 * Single activity that hosts every screen as a fragment in R.id.container and routes between them.
 * onCreate adds Main_menu on first launch, locks the drawer so only a toolbar icon opens it, and
 * keeps the drawer header view that ColorThemeSelector recolors. Drawer items and the back button
 * both swap the container's fragment, and back navigation reads the tag each screen was added
 * under to pick its parent screen. The map opens only after a location-permission check, whose
 * asynchronous answer comes back through onRequestPermissionsResult with request code 1.
 */
package com.app.ronproject.firstaidapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.ronproject.firstaidapp.About_Us.Aboutus_swipeview;
import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_details;
import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_main;
import com.app.ronproject.firstaidapp.First_Aid.Environment.Environment_main;
import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_main;
import com.app.ronproject.firstaidapp.First_Aid.Trauma.Trauma_main;
import com.app.ronproject.firstaidapp.First_Aid.basicLife_Support.basicLife_Support;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.Help.Help_main;
import com.app.ronproject.firstaidapp.Map.Map_main;
import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.MultipleChoice_main;
import com.app.ronproject.firstaidapp.Quiz.QuizImage.QuizImage_main;
import com.app.ronproject.firstaidapp.Quiz.Quiz_intro;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;
import com.app.ronproject.firstaidapp.Quiz.Result.Result_main;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_main;
import com.app.ronproject.firstaidapp.Safety_Kit.Safetykit_details;
import com.app.ronproject.firstaidapp.Safety_Kit.Safetykit_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.Tips.Trivia_Tips_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.Trivia.Trivia_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.firstAidTips_main;

public class Main extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawer;
    /**
     * Supplies the name shown in the quit-quiz confirmation dialog.
     */
    SQLiteHelper sqLiteHelper;
    /**
     * Drawer header background; ColorThemeSelector casts its context to Main and colors this view,
     * so it has to be assigned before any fragment applies a theme.
     */
    public RelativeLayout sideNavLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_main);

        // Passing savedInstanceState lets displayHome skip the add after recreation, when the
        // fragment manager restores the previous screen itself; adding again would stack a second
        // menu over it.
        displayHome(savedInstanceState);

        sqLiteHelper = new SQLiteHelper(this);

        drawer = findViewById(R.id.drawer_layout);
        // disable dragging drawer to open
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Index 0 is the first header of the NavigationView, which holds the drawer_bg layout.
        View header = navigationView.getHeaderView(0);
        sideNavLayout = header.findViewById(R.id.drawer_bg);


    }

    /**
     * Uses add, not replace, since the container is empty on first launch; Main_menu goes in
     * without a tag, so no tag lookup in onBackPressed ever matches it.
     */
    private void displayHome(Bundle bundle) {
        if(bundle == null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, new Main_menu());
            transaction.commit();
        }
    }


    /**
     * Confirms leaving a running quiz. The positive slot carries the "No" label and only cancels;
     * the negative slot carries "Yes" and swaps in Quiz_main.
     */
    void dialogBox(String alias) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to exit " + alias + " ?");
        builder.setIcon(R.drawable.ic_arrow_back_24dp);
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Tagged "Main_menu" so the next back press falls into the top-level branch of
                // onBackPressed and returns to the menu.
                fragmentTransaction.replace(R.id.container, new Quiz_main(), "Main_menu");
                fragmentTransaction.commit();

            }
        });
        builder.show();
    }


    /**
     * Picks the parent of the visible screen. Each branch looks up a fragment by tag, then checks
     * its class and visibility; a missing tag yields null, and instanceof on null is false, so
     * that branch is skipped. The first match wins, so an open drawer is handled before any
     * screen. Detail screens carry their parent's name as tag, and each replacement is tagged so
     * the next press climbs one level: Emergencies_details (tag "Emergencies_main") goes to
     * Emergencies_main tagged "firstAid_main", then firstAid_main tagged "Main_menu", then the
     * untagged Main_menu, and a last press reaches super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer_ = findViewById(R.id.drawer_layout);
        // The "Quiz_main" tag is tested for a Result_main and "Quiz_main_quit" for a running quiz;
        // the class test decides which screen a tag currently holds.
        Fragment result_frag = getSupportFragmentManager().findFragmentByTag("Quiz_main");
        Fragment quiz_frag_quit = getSupportFragmentManager().findFragmentByTag("Quiz_main_quit");
        Fragment main_menu_frag = getSupportFragmentManager().findFragmentByTag("Main_menu");
        Fragment safety_frag = getSupportFragmentManager().findFragmentByTag("Safety_main");
        Fragment emergencies_frag = getSupportFragmentManager().findFragmentByTag("Emergencies_main");
        Fragment firstaid_frag = getSupportFragmentManager().findFragmentByTag("firstAid_main");
        Fragment tips_frag = getSupportFragmentManager().findFragmentByTag("firstAidTips_main");

        // An open drawer is only closed; the screen underneath stays as it is.
        if (drawer_.isDrawerOpen(GravityCompat.START)) {
            drawer_.closeDrawer(GravityCompat.START);
            // quit quiz and back to intro
        } else if (quiz_frag_quit instanceof MultipleChoice_main && quiz_frag_quit.isVisible() ||
                quiz_frag_quit instanceof TrueOrFalse_main && quiz_frag_quit.isVisible() ||
                quiz_frag_quit instanceof QuizImage_main && quiz_frag_quit.isVisible() ){

                // Nothing is replaced here; the quiz is left only if the user taps "Yes" in
                // dialogBox.
                dialogBox(sqLiteHelper.getName());

        }  else if (result_frag instanceof Result_main && result_frag.isVisible()) {
           // The result screen returns straight to Quiz_main without a confirmation, tagged the
           // same way as in dialogBox.
           FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
           fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
           fragmentTransaction.replace(R.id.container, new Quiz_main(), "Main_menu");
           fragmentTransaction.commit();


        }
        // main menu fragments //go to main menu
        else if (main_menu_frag instanceof  Quiz_main && main_menu_frag.isVisible() ||
                main_menu_frag instanceof firstAid_main && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Safetykit_main && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Trivia_main && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Map_main && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Help_main && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Aboutus_swipeview && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Settings && main_menu_frag.isVisible() ||
                main_menu_frag instanceof Quiz_intro && main_menu_frag.isVisible() ||
                main_menu_frag instanceof firstAidTips_main && main_menu_frag.isVisible() ) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
            // Main_menu is added untagged, so pressing back again from the menu reaches the final
            // else.
            fragmentTransaction.replace(R.id.container, new Main_menu());
            fragmentTransaction.commit();

        } else if(safety_frag instanceof Safetykit_details && safety_frag.isVisible()) {
            // safety details to main
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
            // Tagged "Main_menu" so the safety kit's next back press lands on the menu.
            fragmentTransaction.replace(R.id.container, new Safetykit_main(), "Main_menu");
            fragmentTransaction.commit();

        } else if (emergencies_frag instanceof Emergencies_details && emergencies_frag.isVisible()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
            // Tagged "firstAid_main", not "Main_menu", so the next press hits the first-aid branch
            // below and climbs to firstAid_main instead of jumping to the menu.
            fragmentTransaction.replace(R.id.container, new Emergencies_main(), "firstAid_main");
            fragmentTransaction.commit();

        } else if (tips_frag instanceof Trivia_Tips_main && tips_frag.isVisible() ||
                tips_frag instanceof Trivia_main && tips_frag.isVisible()) {
            // tips to main // trivia to main
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
            fragmentTransaction.replace(R.id.container, new firstAidTips_main(), "Main_menu");
            fragmentTransaction.commit();

        }else if(firstaid_frag instanceof Trauma_main && firstaid_frag.isVisible() ||
                firstaid_frag instanceof basicLife_Support && firstaid_frag.isVisible() ||
                firstaid_frag instanceof Emergencies_main && firstaid_frag.isVisible() ||
                firstaid_frag instanceof Environment_main && firstaid_frag.isVisible() ||
                firstaid_frag instanceof medical_main && firstaid_frag.isVisible() ) {

            // firstAid details
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
            // Tagged "Main_menu", so the next back press returns to the menu.
            fragmentTransaction.replace(R.id.container, new firstAid_main(), "Main_menu");
            fragmentTransaction.commit();

        }

        else {
            // No known screen matched, for example on the untagged Main_menu, so the default back
            // handling applies.
            super.onBackPressed();
         }
    }

    /**
     * Drawer items replace the container with the chosen top-level screen tagged "Main_menu",
     * without the slide animations used for back navigation. The map item defers to
     * locationPermission, which may wait for the user's answer. Returning true marks the tapped
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        switch(id) {
            case R.id.nav_emergencies: {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new firstAid_main(), "Main_menu");
                fragmentTransaction.commit();
                break;
            }

            case R.id.nav_safety: {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new Safetykit_main(), "Main_menu");
                fragmentTransaction.commit();
                break;
            }

            case R.id.nav_trivia: {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new firstAidTips_main(), "Main_menu");
                fragmentTransaction.commit();
                break;
            }

            case R.id.nav_quiz: {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new Quiz_main(), "Main_menu");
                fragmentTransaction.commit();
                break;
            }

            case R.id.nav_help: {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new Help_main(), "Main_menu");
                fragmentTransaction.commit();
                break;
            }

            case R.id.nav_aboutus: {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new Aboutus_swipeview(), "Main_menu");
                fragmentTransaction.commit();
                break;
            }
            case R.id.nav_map: {
                // requesting permission a map
                locationPermission();
                break;
            }
            case R.id.nav_settings:
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new Settings(), "Main_menu");
                fragmentTransaction.commit();
                break;


        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes for every item, including the map while its permission prompt may
        // still be showing.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /* GPS PERMISSION */
    private void locationPermission() {
        // requesting permission if device is ver23/marshmallow or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either fine or coarse location alone is enough. Otherwise both are requested under
            // code 1, which onRequestPermissionsResult must match to open the map afterwards.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // already permitted, open the map
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, new Map_main(), "Main_menu");
                fragmentTransaction.commit();


            } else {
                // ask for permission
                requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
            }

        } else{
            // the device is pre marshmallow, open the map
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Before API 23 location permissions are granted at install time, so no runtime check
            // is made.
            fragmentTransaction.replace(R.id.container, new Map_main(), "Main_menu");
            fragmentTransaction.commit();

        }
    }

    // handles the location permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, from locationPermission, is handled; any other code does nothing
        // here beyond the superclass call.
        switch (requestCode) {
            case 1:
                // Fine or coarse location, the first or second result, is enough, as in
                // locationPermission. The array is empty when the request is interrupted.
                if(grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                    // permission granted, open the map

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // Same tagged replacement as in locationPermission, so back from the map
                    // returns to the menu.
                    fragmentTransaction.replace(R.id.container, new Map_main(), "Main_menu");
                    fragmentTransaction.commit();

                } else {
                    // permission denied
                    Toast.makeText(this, "You can't access map.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
