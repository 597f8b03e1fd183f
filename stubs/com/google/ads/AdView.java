// Stand-in for the ad service's banner view: the ad service is not rebuilt here. It is a plain,
// empty View that shows no ad; only the members the app calls are present.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
