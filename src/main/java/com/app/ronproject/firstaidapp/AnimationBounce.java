/*
 * Bounce easing for Android animations: returns 1 − e^(−t/amplitude)·cos(frequency·t), which is 0
 * at t=0 and swings around 1 with shrinking overshoot.
 */
package com.app.ronproject.firstaidapp;

import android.view.animation.Interpolator;

public class AnimationBounce implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public AnimationBounce(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation (float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }

}
