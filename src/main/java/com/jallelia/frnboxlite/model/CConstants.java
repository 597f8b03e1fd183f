package com.jallelia.frnboxlite.model;

import android.app.Activity;

/**
 * Shared keys, flags and state codes.
 */
public class CConstants {
	
	
	
	public static final String GENERIC_LOG_TAG = "JALLELIA";
	
	/**
	 * Preferences stay private to this app.
	 */
	public final static int DEFAULT_ACCESS_MODE = Activity.MODE_PRIVATE;
	public final static String PREFS_NAME_KEY = "JALLELIA_FRNBOX_LITE_PREFS";						// shared prefs name
	public final static String PREFS_APP_TAG = "JALLELIA_FRNBOX_LITE_";								// app specific tag
	/**
	 * Every key carries the app tag so it stays distinct inside the shared preferences file.
	 */
	public final static String PREFS_EULA_BASE_KEY = PREFS_APP_TAG + "EULA_BASE_KEY";				// base EULA key to work with
	public final static String PREFS_WAS_EULA_DISPLAYED_KEY = PREFS_APP_TAG + "WAS_EULA_DISPLAYED";	// EULA flag
	
	public final static String PREFS_LASTCRITERIA_KEY = PREFS_APP_TAG + "LASTCRITERIA";				// last search criteria; maintain in prefs

	/**
	 * Flags are stored as ints, not booleans.
	 */
	public final static int PREFS_FALSE = 0;
	public final static int PREFS_TRUE = 1;
	
	
	
	/**
	 * Values 0 to 3 are distinct, so a state fits in two bits.
	 */
	public final static int STATE_INACTIVE = 0x0;													// Station is not using the channel (remote or local)
	public final static int STATE_IGNITED = 0x1;													// Station is using the channel (remote)
	public final static int STATE_ACTIVE = 0x2;	        											// Station is using the channel (local)
	public final static int STATE_UNKNOWN = 0x3;													// Station state is not known

	
}
