/*
 * Robolectric tests that start MainActivity as Android would, answer its terms dialog, and then
 * check the screen, the options menu and the frequency tables it opens. startAndAnswerTerms is the
 * common entry point, and SearchTest uses it too. It builds the activity through its whole start,
 * clicks one dialog button, then runs the main looper so the click's work is done before anything
 * is checked. selectMenuItem runs the menu path and returns the intent the activity started, and
 * that intent is then used to build the next screen.
 */
package com.jallelia.frnboxlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdView;
import com.jallelia.frnboxlite.model.CConstants;
import com.jallelia.frnutility.lite.utils.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as Android does and answers the terms dialog with the given button. */
	static MainActivity startAndAnswerTerms(int whichButton) {
		// setup() takes the activity through create, start and resume, so any dialog shown while
		// it starts is already open here.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The newest AlertDialog is taken to be the terms dialog. The test fails here if none was
		// shown.
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(terms.isShowing());
		terms.getButton(whichButton).performClick();
		// Idling the main looper runs what the click posted, such as storing the acceptance or
		// finishing the activity, before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void firstStartShowsTermsAndAcceptingSkipsThemLater() {
		// The last search words are saved before the start, so the assertion below shows that the
		// search box is filled from settings.
		SettingsManager.saveSettings(RuntimeEnvironment.getApplication(), CConstants.PREFS_LASTCRITERIA_KEY, "lisboa ctc08");
		MainActivity activity = startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE);
		assertFalse(activity.isFinishing());
		LinearLayout adLayout = (LinearLayout) activity.findViewById(R.id.adLayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		assertEquals("lisboa ctc08", ((EditText) activity.findViewById(R.id.editText_SEARCH)).getText().toString());

		// Clearing the recorded dialogs means a null after the second start proves no terms dialog
		// appeared, because the accept button stored acceptance in the preferences.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void decliningTermsClosesTheApp() {
		assertTrue(startAndAnswerTerms(AlertDialog.BUTTON_NEGATIVE).isFinishing());
	}

	/**
	 * The options menu is built into a RoboMenu, the item is selected, and the next started intent
	 * is returned, or null if the selection started nothing.
	 */
	private static Intent selectMenuItem(MainActivity activity, int itemId) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(itemId));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void menuOpensTheNetworksWebPage() {
		MainActivity activity = startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE);
		Intent intent = selectMenuItem(activity, R.id.action_frn);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(activity.getString(R.string.url_frn)), intent.getData());
	}

	@Test
	public void menuShowsTheFrequencyTables() {
		Intent intent = selectMenuItem(startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE), R.id.action_frequency_table);
		assertEquals(FrequenciesActivity.class.getName(), intent.getComponent().getClassName());

		// The intent captured from the menu is used to build the tables screen, the same way
		// Android would start it.
		FrequenciesActivity tables = Robolectric.buildActivity(FrequenciesActivity.class, intent).setup().get();
		assertTrue(((LinearLayout) tables.findViewById(R.id.adLayoutFrequenciesTable)).getChildAt(0) instanceof AdView);
		TableLayout pmr = (TableLayout) tables.findViewById(R.id.tblPMR446Frequencies);
		assertEquals(4, pmr.getChildCount());
		// The first row starts with channel 001, then its frequency, then channel 002, so a row
		// holds more than one channel.
		TableRow first = (TableRow) pmr.getChildAt(0);
		assertEquals("001", ((TextView) first.getChildAt(0)).getText().toString());
		assertEquals("446.00625", ((TextView) first.getChildAt(1)).getText().toString());
		assertEquals("002", ((TextView) first.getChildAt(2)).getText().toString());
		// The CTCSS table keeps its header row above the data rows.
		assertEquals(1 + 19, ((TableLayout) tables.findViewById(R.id.tblCTCSSCodes)).getChildCount());
		assertEquals(53, ((TableLayout) tables.findViewById(R.id.tblDCSCodes)).getChildCount());
	}
}
