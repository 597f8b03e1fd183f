package com.jallelia.frnboxlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.jallelia.frnboxlite.model.CConstants;

/**
 * The terms of use. Accepting records it in the app's preferences, so later starts skip the
 * dialog; declining closes the activity that showed it.
 */
public class Eula {

	private Activity mActivity;

	public Eula(Activity pActivity) {
		mActivity = pActivity;
	}

	/**
	 * Shows the terms while they are not accepted, or always when pForce is true.
	 */
	public void show(boolean pForce) {
		final SharedPreferences prefs = mActivity.getSharedPreferences(CConstants.PREFS_NAME_KEY, CConstants.DEFAULT_ACCESS_MODE);
		// Read with PREFS_FALSE as the default: a missing key means not accepted yet.
		if (!pForce && prefs.getInt(CConstants.PREFS_WAS_EULA_DISPLAYED_KEY, CConstants.PREFS_FALSE) == CConstants.PREFS_TRUE) {
			return;
		}
		String message = mActivity.getString(R.string.updates) + "\n\n" + mActivity.getString(R.string.eula);
		new AlertDialog.Builder(mActivity)
				.setTitle(R.string.app_name)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						prefs.edit().putInt(CConstants.PREFS_WAS_EULA_DISPLAYED_KEY, CConstants.PREFS_TRUE).commit();
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						mActivity.finish();
					}
				})
				.create()
				.show();
	}
}
