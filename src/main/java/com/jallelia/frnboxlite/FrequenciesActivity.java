/*
 * Builds a read-only screen of three tables (PMR446 frequencies, CTCSS codes and DCS codes) from
 * the maps a FrequenciesPool returns, with a banner ad above them. onCreate walks each map two
 * entries at a time and packs both into one four-column TableRow, using cells from
 * getAtextViewForTheGrid. Keys land in columns 1 and 3 and values in columns 2 and 4. The ad view
 * is kept in a field so onDestroy can release it.
 */
package com.jallelia.frnboxlite;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.jallelia.frnboxlite.model.FrequenciesPool;

import java.util.Iterator;
import java.util.Map;

public class FrequenciesActivity extends Activity {

	/**
	 * Held so that onDestroy can destroy the same AdView that onCreate created and loaded.
	 */
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frequencies);
		//Prepare the Adds
    	// Create the adView
        adView = new AdView(this, AdSize.BANNER, getString(R.string.adUnit_HVALADAS_MAIN_300x250));
        // The banner goes into its own LinearLayout container, separate from the three tables.
        LinearLayout layout = (LinearLayout)findViewById(R.id.adLayoutFrequenciesTable);
        layout.addView(adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest();
		// Requests from these registered test devices are served test ads instead of live ones.
		adRequest.addTestDevice(getString(R.string.adTestDevice_PFONSECA_S3));
		adRequest.addTestDevice(getString(R.string.adTestDevice_PFONSECA_BOSTON_Z71));
		adRequest.addTestDevice(getString(R.string.adTestDevice_PFONSECA_ASUS_TF101));
		adView.loadAd(adRequest);
		
		//////////////////////////
		//BUILD FREQUENCIES TABLE
		//////////////////////////
		TableLayout tablePMR446Frequencies = (TableLayout) findViewById(R.id.tblPMR446Frequencies);
		TableLayout tableCTCSSFrequencies = (TableLayout) findViewById(R.id.tblCTCSSCodes);
		TableLayout tableDCSCodes = (TableLayout) findViewById(R.id.tblDCSCodes);
		
		//Retrieve the frequencies data
		FrequenciesPool freqPool = new FrequenciesPool();
		//Items: two entries per row
		Iterator<Map.Entry<String, String>> iteratorPMRFrequencies = freqPool.getPmrFreqs().entrySet().iterator();
	    // Each pass consumes two entries: the first fills columns 1 and 2, the second fills
	    // columns 3 and 4. For example, a map of 16 entries yields 8 rows.
	    while (iteratorPMRFrequencies.hasNext()) {
	        Map.Entry<String, String> pairs = iteratorPMRFrequencies.next();
	        TableRow tr2=new TableRow(getApplicationContext());
	        tr2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getKey()), 1) );
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getValue()), 2) );
	        // This second next() expects another entry to follow, so each map must hold an even
	        // number of entries. With an odd count, the last pass throws NoSuchElementException.
	        pairs = iteratorPMRFrequencies.next();
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getKey()), 3) );
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getValue()), 4) );
	        tablePMR446Frequencies.addView(tr2, new TableLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT) ) );
	        // remove() drops only the entry last returned, the second of the pair, through the
	        // map's entry set. The loop does not need it to advance, because both next() calls
	        // already moved past the pair.
	        iteratorPMRFrequencies.remove();
		}
		
		// Same two-entries-per-row pattern as the PMR446 table, here filling the CTCSS table.
		Iterator<Map.Entry<String, String>> iteratorCTCSSCodes = freqPool.getCtcssFreqs().entrySet().iterator();
	    while (iteratorCTCSSCodes.hasNext()) {
	        Map.Entry<String, String> pairs = iteratorCTCSSCodes.next();
	        TableRow tr2=new TableRow(getApplicationContext());
	        tr2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getKey()), 1) );
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getValue()), 2) );
	        pairs = iteratorCTCSSCodes.next();
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getKey()), 3) );
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getValue()), 4) );
	        tableCTCSSFrequencies.addView(tr2, new TableLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT) ) );
	        iteratorCTCSSCodes.remove();
		}
		
		// Same pattern again, filling the DCS table.
		Iterator<Map.Entry<String, String>> iteratorDCSCodes = freqPool.getDcsFreqs().entrySet().iterator();
	    while (iteratorDCSCodes.hasNext()) {
	        Map.Entry<String, String> pairs = iteratorDCSCodes.next();
	        TableRow tr2=new TableRow(getApplicationContext());
	        tr2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getKey()), 1) );
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getValue()), 2) );
	        pairs = iteratorDCSCodes.next();
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getKey()), 3) );
	        tr2.addView(getAtextViewForTheGrid(String.valueOf(pairs.getValue()), 4) );
	        tableDCSCodes.addView(tr2, new TableLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT) ) );
	        iteratorDCSCodes.remove();
		}
		
		
	}
	
	/**
	 * Releases the ad view before the activity is torn down. The null check covers a destroy that
	 * follows an onCreate which failed before the ad was created.
	 */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	//Odd columns are bold, even columns normal
	private TextView getAtextViewForTheGrid(String pText, int whichColumn){
		// Builds one cell. whichColumn is both the cell's column index in the TableRow and the
		// switch that decides whether the text is bold.
		TextView retVal = new TextView(getApplicationContext());
	      retVal.setText(pText);
	      // Typeface.BOLD is 1, so the style is BOLD for odd columns and NORMAL (0) for even ones.
	      // Column 3 gives 1 * (3 % 2) = 1, which is bold; column 4 gives 1 * 0 = 0, which is
	      // normal.
	      retVal.setTypeface(Typeface.MONOSPACE, Typeface.BOLD * (whichColumn % 2));
	      retVal.setTextColor(Color.BLACK);
	      retVal.setGravity(Gravity.CENTER_HORIZONTAL);
	      // The int constructor pins the cell to that column index in the row, rather than the
	      // next free slot.
	      retVal.setLayoutParams(new TableRow.LayoutParams(whichColumn));
		
		return retVal;
	}

}
