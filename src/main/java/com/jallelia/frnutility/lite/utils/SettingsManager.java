/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file that all
 * these methods share, so a key saved by one method is visible to the others. Each getter falls
 * back to a fixed default when the key is absent.
 */
package com.jallelia.frnutility.lite.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsManager {

	public static void saveSettings(Context ctx, String pKey, String pValue) {
		// commit writes synchronously, and its result is ignored.
		SharedPreferences settings = ctx.getSharedPreferences("JALLELIA_FRNBOX_LITE_PREFS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(pKey, pValue);
		editor.commit();
	}
	
	public static String getSettings(Context ctx, String pKey) {
		SharedPreferences settings = ctx.getSharedPreferences("JALLELIA_FRNBOX_LITE_PREFS", Context.MODE_PRIVATE);
		// A missing key reads as an empty string.
		return settings.getString(pKey, "");
	}
	
	public static void saveSettingsInt(Context ctx, String pKey, int pValue) {
		SharedPreferences settings = ctx.getSharedPreferences("JALLELIA_FRNBOX_LITE_PREFS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(pKey, pValue);
		editor.commit();
	}
	
	public static int getSettingsInt(Context ctx, String pKey) {
		SharedPreferences settings = ctx.getSharedPreferences("JALLELIA_FRNBOX_LITE_PREFS", Context.MODE_PRIVATE);
		// A missing key reads as 1, not 0; reading a key stored with another type throws
		// ClassCastException.
		return settings.getInt(pKey, 1);
	}

	public static boolean getSettingsBoolean(Context ctx, String pKey) {
		SharedPreferences settings = ctx.getSharedPreferences("JALLELIA_FRNBOX_LITE_PREFS", Context.MODE_PRIVATE);
		// A missing key reads as false.
		return settings.getBoolean(pKey, false);
	}

	public static void saveSettingsBoolean(Context ctx, String pKey, boolean pValue) {
		SharedPreferences settings = ctx.getSharedPreferences("JALLELIA_FRNBOX_LITE_PREFS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(pKey, pValue);
		editor.commit();
	}

	
}
