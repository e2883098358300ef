/*
 * Runs the launch screen: it applies the stored font size and theme to the start and exit buttons
 * and to the background, then reveals the buttons on two chained timers. After 2 seconds the logo
 * image changes and a 4-second timer starts. When that timer ends, the spinner is hidden and the
 * buttons bounce into view. Start plays a click, opens Main and finishes this activity; exit plays
 * a click and finishes. The sound pool made in onCreate is released in onDestroy.
 */
package com.app.ronproject.firstaidapp;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class Splash extends AppCompatActivity{

    Button exit, start;
    ImageView app_logo;
    ProgressBar loading_;
    RelativeLayout bg;


    //sound
    SoundPool soundPool;
    int soundId;
    float volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(this, Constant.SELECTED_SOUND, 1);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = actualVolume / maxVolume;

        app_logo = findViewById(R.id.app_logo);
        loading_ = findViewById(R.id.loading_);
        exit = findViewById(R.id.exit);
        start =  findViewById(R.id.start);
        bg = findViewById(R.id.bg);

        loading_.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);


        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(soundId, volume, volume, 0, 0, 1);
                startActivity(new Intent(Splash.this, Main.class));
                finish();//backstack
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(soundId, volume, volume, 0, 0, 1);
                finish();

            }
        });


        // These must come after the findViewById calls, because they set sizes and backgrounds on
        // start, exit and bg.
        checkFontSaved();

        checkThemeSelected(this);
        showSecondLogo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool that onCreate built.
        soundPool.release();
        soundPool = null;
    }

    /**
     * Unlike the Settings screen, this starts at 14, so both an unsaved font and an unmatched
     * stored value give size 14. It reads a fresh sharedPref each time.
     */
    public void checkFontSaved() {

        sharedPref pref = new sharedPref(this);
        boolean checkFontSaved = pref.isFontSaved();
        int selectedSize = 14;

        if (checkFontSaved) {
            if (pref.getUserDetails().get(sharedPref.KEY_FONT).equals(Constant.FONT_SMALL)) {
                selectedSize = 14;
            } else if (pref.getUserDetails().get(sharedPref.KEY_FONT).equals(Constant.FONT_NORMAL)) {
                selectedSize = 16;

            } else if (pref.getUserDetails().get(sharedPref.KEY_FONT).equals(Constant.FONT_LARGE)) {
                selectedSize = 18;
            }
        }

        start.setTextSize(selectedSize);
        exit.setTextSize(selectedSize);
    }


    /**
     * Same theme mapping as the Settings screen, but it colours the whole background and both
     * buttons. If a stored value matches none of the constants, bg keeps its layout colour and
     * both buttons lose their background, because themeColor stays 0.
     */
    public void checkThemeSelected(Context context) {

        sharedPref pref = new sharedPref(context);
        boolean isThemeSaved = pref.isThemeSaved();
        int themeColor = 0;

        if (isThemeSaved) {

            if (pref.getUserDetails().get(sharedPref.KEY_THEME).equals(Constant.THEME_1)) {
                bg.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_midnight_blue));
                themeColor = R.drawable.btn_ripple_1;


            } else if (pref.getUserDetails().get(sharedPref.KEY_THEME).equals(Constant.THEME_2)) {
                bg.setBackgroundColor(context.getResources().getColor(R.color.violet));
                themeColor = R.drawable.btn_ripple_2;


            } else if (pref.getUserDetails().get(sharedPref.KEY_THEME).equals(Constant.THEME_default)) {
                bg.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_pomegranate));
                themeColor = R.drawable.btn_ripple_default;

            }
        }else{
            bg.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_pomegranate));
            themeColor = R.drawable.btn_ripple_default;
        }

        start.setBackgroundResource(themeColor);
        exit.setBackgroundResource(themeColor);
    }


    /**
     * Waits 4000 ms (the 1000 ms ticks do nothing), then drops each button from 100 px above to
     * its place with a bounce. Start takes 800 ms and exit 1000 ms, so they land one after the
     * other.
     */
    private void StartAnimations() {

        new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {

                ObjectAnimator animstart = ObjectAnimator.ofFloat(start, "translationY", -100f, 1f);
                animstart.setDuration(800);
                animstart.setInterpolator(new BounceInterpolator());
                animstart.start();

                ObjectAnimator animexit =  ObjectAnimator.ofFloat(exit, "translationY", -100f, 1f);
                animexit.setDuration(1000);
                animexit.setInterpolator(new BounceInterpolator());
                animexit.start();

                loading_.setVisibility(View.GONE);
                exit.setVisibility(View.VISIBLE);
                start.setVisibility(View.VISIBLE);

            }
        }.start();


    }

    /**
     * The first timer in the chain: after 2000 ms it starts the 4-second button timer, so the
     * buttons appear about 6 seconds after onCreate.
     */
    private void showSecondLogo(){

        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {

                StartAnimations();
                app_logo.setImageResource(R.drawable.splash_app_logo);

            }
        }.start();

    }
}
