// Stand-in for the ad service's ad request: the ad service is not rebuilt here, so the request
// goes nowhere.
package com.google.ads;

public class AdRequest {

	public void addTestDevice(String deviceId) {
	}
}
