/*
 * Shared values: per-difficulty time settings, raw sound resource ids, the theme and font keys
 * that saved preferences are compared against, and a nearby-place search endpoint. None of the
 * fields is final, so any code can reassign them.
 */
package com.app.ronproject.firstaidapp;

public class Constant {

   public static int TIME_EASY = 30;
   public static int TIME_MEDIUM = 25;
   public static int TIME_HARD = 20;

   public static int SELECTED_SOUND = R.raw.btn_sound;
   public static int SOUND_CORRECT = R.raw.btn_correct_;
   public static int SOUND_WRONG = R.raw.btn_wrong_;

   public static String THEME_1 = "theme_1";
   public static String THEME_2 = "theme_2";
   public static String THEME_default = "theme_default";

   public static String FONT_SMALL = "font_small";
   public static String FONT_NORMAL = "font_normal";
   public static String FONT_LARGE = "font_large";

   public static String NEARBY_SEARCH_URL = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
}
