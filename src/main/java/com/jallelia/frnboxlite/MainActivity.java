/*
 * Runs an online station search and lists the results. onCreate restores the last criteria, wires
 * a sort radio group and a search button, and loads a banner ad. A click starts a SearchMachine
 * AsyncTask: it clears the list on the UI thread, fetches stations through SearchEngine in the
 * background, then installs a ResultsDataAdapter and saves the criteria. The fields sortBy and
 * searchUsingMethod_2 are shared by the listener, the background task and the adapter. The options
 * menu opens a web page or FrequenciesActivity.
 */
package com.jallelia.frnboxlite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.jallelia.frnboxlite.engine.SearchEngine;
import com.jallelia.frnboxlite.model.CConstants;
import com.jallelia.frnboxlite.model.ResultsDataAdapter;
import com.jallelia.frnboxlite.model.SearchMethod;
import com.jallelia.frnboxlite.model.SortBy;
import com.jallelia.frnboxlite.model.Station;
import com.jallelia.frnutility.lite.utils.AlertManager;
import com.jallelia.frnutility.lite.utils.SettingsManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class MainActivity extends Activity {

	private AdView adView;
    Button btnSearch = null;
    EditText txtInput = null;
    ProgressBar spinner = null;
    ListView resultsList = null;
    ToggleButton toggleSearchMethod = null;
    /**
     * onCreate sets this to true and no code in this class changes it. Searches therefore always
     * use url_frn_search2 with Method_2, and the adapter is told the same.
     */
    private boolean searchUsingMethod_2;
    /**
     * The current sort order. The radio listener writes it; doInBackground and the adapter read
     * it.
     */
    SortBy sortBy = SortBy.SERVER;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Show Terms of use Eula
		new Eula(this).show(false);
		
		// Create the adView
        adView = new AdView(this, AdSize.BANNER, getString(R.string.adUnit_HVALADAS_MAIN_300x250));
        LinearLayout layout = (LinearLayout)findViewById(R.id.adLayout);
        layout.addView(adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(getString(R.string.adTestDevice_PFONSECA_S3));
		adRequest.addTestDevice(getString(R.string.adTestDevice_PFONSECA_BOSTON_Z71));
		adRequest.addTestDevice(getString(R.string.adTestDevice_PFONSECA_ASUS_TF101));
		adView.loadAd(adRequest);
		
		txtInput = (EditText)this.findViewById(R.id.editText_SEARCH);
		btnSearch = (Button)this.findViewById(R.id.button_Search);
		spinner = (ProgressBar)this.findViewById(R.id.progress);
		searchUsingMethod_2 = true;
		sortBy = SortBy.SERVER;
		resultsList = (ListView)findViewById(R.id.xlist_Results);
		//Retrieve the last used criteria if any
		txtInput.setText(SettingsManager.getSettings(getApplicationContext(), CConstants.PREFS_LASTCRITERIA_KEY));
		// spinner must already be assigned above, or setWait would fail on a null view.
		setWait(false);

		RadioGroup sortByRadioGroup = (RadioGroup) findViewById(R.id.radioGroupSortBy);
		sortByRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// If the checked button's tag matches none of the four strings, _sortBy stays null
				// and sortBy keeps its previous value.
				Comparator<Station> _sortBy = null;
				if (((RadioButton)findViewById(checkedId)).getTag().equals("CHANNEL")) {
		    		sortBy = SortBy.CHANNEL_CODE;
		    		_sortBy = Station.COMPARE_BY_CHANNEL_CODE;
		    	}
		    	if (((RadioButton)findViewById(checkedId)).getTag().equals("SERVER")) {
		    		sortBy = SortBy.SERVER;
		    		_sortBy = Station.COMPARE_BY_SERVER;
		    	}
		    	if (((RadioButton)findViewById(checkedId)).getTag().equals("LOCATION")) {
		    		sortBy = SortBy.LOCATION;
		    		_sortBy = Station.COMPARE_BY_LOCATION;
		    	}
		    	if (((RadioButton)findViewById(checkedId)).getTag().equals("COUNTRY")) {
		    		sortBy = SortBy.COUNTRY;
		    		_sortBy = Station.COMPARE_BY_COUNTRYNAME;
		    	}
		    	 
		    	//Get current list
		    	ResultsDataAdapter rda = (ResultsDataAdapter)resultsList.getAdapter();
		    	if (rda!=null){
		    		rda.setSortBy(sortBy);
			    	// Sorts the adapter's own list in place; notifyDataSetChanged then redraws the
			    	// rows in the new order.
			    	Collections.sort(rda.getxListStations(), _sortBy);
			    	rda.notifyDataSetChanged();
		    	}
			}
		    	
		});
				
		btnSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Check if criteria is informed, so we can search (at least 1 letter informed)
				if (!txtInput.getText().toString().trim().equalsIgnoreCase(""))
				{
					// Hide the soft keyboard
					InputMethodManager imm = (InputMethodManager) getSystemService(
							INPUT_METHOD_SERVICE);
					// Hides the keyboard so the results list is not covered.
					imm.hideSoftInputFromWindow(btnSearch.getWindowToken(), 0);
					
	    		  	// An AsyncTask can run only once, so each click needs a new instance. The
	    		  	// button is disabled in onPreExecute until the result arrives.
	    		  	SearchMachine searchMachine=new SearchMachine();
	    		  	searchMachine.execute(txtInput.getText().toString().trim());
				}
				
			}
		});
		
	}
		
    @Override
    public void onDestroy() {
      // Destroy the AdView.
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }
	
	//Set the progress bar visibility
    private void setWait(boolean spin){
    	// INVISIBLE keeps the spinner's layout space, so the screen does not shift when it
    	// appears.
    	spinner.setVisibility(spin ? View.VISIBLE : View.INVISIBLE);
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_frn:
				// startActivity throws if no app can handle the URL. The exception is caught and
				// printed, so the menu item simply does nothing.
				try {
				    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_frn)));
				    startActivity(browserIntent);
				} catch (Exception e) {
				    e.printStackTrace();
				}
				break;
			case R.id.action_frequency_table:
				Intent freqView = new Intent(this, FrequenciesActivity.class);
				startActivity(freqView);
				
				break;
			default:
				break;
		}
		// Returns false for every item, including the two handled above.
		return false;
	}
    
	/*********************************************************
	 * SEARCH ENGINE THREAD
	 ********************************************************/
	 private class SearchMachine extends AsyncTask<String, Void, Vector<Station>> {
			     
		    /**
		     * Runs off the UI thread and reads searchUsingMethod_2 and sortBy as they are when it
		     * starts. Only the first criteria argument is used.
		     */
		    protected Vector<Station> doInBackground(String... pCriteria){
		    	
		    	String _url;
		    	SearchMethod _method;
		    	if (searchUsingMethod_2){
		    		_url = getString(R.string.url_frn_search2);
		    		_method = SearchMethod.Method_2;
		    	}
		    	else{
		    		_url = getString(R.string.url_frn_search1);
		    		_method = SearchMethod.Method_1;
		    	}
				SearchEngine se = new SearchEngine();
				se.setURL(_url);
				return se.getOnlineStations(pCriteria[0], _method, sortBy);
		    }
		    /**
		     * Runs on the UI thread before doInBackground, which blocks a second search and
		     * removes stale results.
		     */
		    protected void onPreExecute(){
		    	//Disable the search button 
		    	btnSearch.setEnabled(false);
		    	//Empty any search results present on the list
		    	resultsList.setAdapter(null);
		    	setWait(true);
		    };
		    
		    /**
		     * A null result is treated as "nothing found or no connection". The adapter receives
		     * the sortBy value current at completion.
		     */
		    protected void onPostExecute(Vector<Station> result) {
		         super.onPostExecute(result);
		         //Enable it again .. lets search some more  = p
		         btnSearch.setEnabled(true);
		         //Return the spinner to idle
		         setWait(false);
		         //Check if we found any matches
		         if (result!=null){
		        	 resultsList.setAdapter(new ResultsDataAdapter(getApplicationContext(), searchUsingMethod_2, sortBy, result));
		        	 // For 12 stations the toast reads "Your search returned" on one line and "12
		        	 // online Stations" on the next.
		        	 AlertManager.showLongToast(getApplicationContext(), String.format("Your search returned\n%s online Stations", result.size()));
		        	 //Save last search criteria
		        	 SettingsManager.saveSettings(getApplicationContext(), CConstants.PREFS_LASTCRITERIA_KEY, txtInput.getText().toString() );
		         }
		         else{
		        	 // No list is installed here, so the list stays empty after the clear done in
		        	 // onPreExecute.
		        	 AlertManager.showLongToast(getApplicationContext(), "No Stations found.\n\nPlease check your criteria\nand Mobile Data connection.");
		         }
		   }
     }
}
