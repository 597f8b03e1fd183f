/*
 * Robolectric tests of station search. Before each test, ListServer serves the files in
 * stubs/lists on the port taken from the app's second search URL, and after each test it is
 * stopped. The UI tests type words into MainActivity, press Search, and poll the main looper until
 * the button is enabled again. They then read the shown rows through the list's adapter. The
 * remaining tests call SearchEngine and FrequenciesPool directly on the test thread, with no
 * activity, to check list decoding, word filtering and code lookup.
 */
package com.jallelia.frnboxlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jallelia.frnboxlite.engine.SearchEngine;
import com.jallelia.frnboxlite.model.FrequenciesPool;
import com.jallelia.frnboxlite.model.FrequencyType;
import com.jallelia.frnboxlite.model.ResultsDataAdapter;
import com.jallelia.frnboxlite.model.SearchMethod;
import com.jallelia.frnboxlite.model.SortBy;
import com.jallelia.frnboxlite.model.Station;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import listserver.ListServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private HttpServer listServer;
	private Context context;

	@Before
	public void startListServer() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// The port comes from the search URL, so the app's requests reach this server without
		// changing any app settings.
		int port = Uri.parse(context.getString(R.string.url_frn_search2)).getPort();
		listServer = ListServer.start(new File("stubs/lists"), port);
	}

	@After
	public void stopListServer() {
		listServer.stop(0);
	}

	/**
	 * Polls every 20 ms and idles the main looper on each pass, so results posted from background
	 * work are delivered. It fails once 10000 ms have passed, so a search that never finishes
	 * fails the test instead of hanging it.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Types the words, presses Search and waits until the button is enabled again. */
	private static ListView search(MainActivity activity, String words) throws InterruptedException {
		((EditText) activity.findViewById(R.id.editText_SEARCH)).setText(words);
		// Pressing Search disables the button, and it is enabled again when the search ends, so
		// waiting on isEnabled waits for the results.
		final Button button = (Button) activity.findViewById(R.id.button_Search);
		button.performClick();
		waitFor(button::isEnabled);
		return (ListView) activity.findViewById(R.id.xlist_Results);
	}

	/**
	 * Builds a fresh row from the adapter, with no recycled view, so the text is exactly what the
	 * adapter sets for that position.
	 */
	private static TextView field(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return (TextView) row.findViewById(id);
	}

	@Test
	public void searchListsOnlineGatewaysHoldingEveryWord() throws Exception {
		MainActivity activity = MainActivityTest.startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE);
		ListView list = search(activity, "portugal gateway");

		// Only the two served gateways that contain both words are listed.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Server: alpha.example.net", field(list, 0, R.id.info_placeholderOne).getText().toString());
		assertEquals("Location: Porto", field(list, 0, R.id.info_placeholderTwo).getText().toString());
		assertEquals("Country: Portugal", field(list, 0, R.id.info_placeholderThree).getText().toString());
		assertEquals("Channel: CH006", field(list, 0, R.id.info_placeholderFour).getText().toString());
		assertEquals("446.06875", field(list, 0, R.id.info_placeholderFive).getText().toString());
		assertEquals("Tone Code: CTC08", field(list, 0, R.id.info_placeholderSix).getText().toString());
		assertEquals("Tone: 88.5", field(list, 0, R.id.info_placeholderSeven).getText().toString());
		// A tone code without the CTC prefix is a DCS code.
		assertEquals("Tone: D032N", field(list, 1, R.id.info_placeholderSeven).getText().toString());
		assertEquals("Your search returned\n2 online Stations", ShadowToast.getTextOfLatestToast());

		// A new activity shows the last words, which proves that the search saved them to
		// settings.
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("portugal gateway", ((EditText) again.findViewById(R.id.editText_SEARCH)).getText().toString());
	}

	@Test
	public void blankWordsStartNoSearch() {
		MainActivity activity = MainActivityTest.startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE);
		((EditText) activity.findViewById(R.id.editText_SEARCH)).setText("   ");
		Button button = (Button) activity.findViewById(R.id.button_Search);
		button.performClick();
		// A search disables the button at once; this one never started.
		assertTrue(button.isEnabled());
		// No toast at all confirms that no search ran and reported nothing.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void serverDownGivesNoStationsFound() throws Exception {
		MainActivity activity = MainActivityTest.startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE);
		// With the server stopped, the request fails. The list gets no adapter, and the toast
		// reports that no stations were found.
		listServer.stop(0);
		ListView list = search(activity, "portugal");
		assertNull(list.getAdapter());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Stations found."));
	}

	@Test
	public void sortChoiceOrdersTheNextSearchAndResortsTheShownRows() throws Exception {
		MainActivity activity = MainActivityTest.startAndAnswerTerms(AlertDialog.BUTTON_POSITIVE);
		// The sort choice is made before searching, so the rows arrive already ordered by
		// location. The sort field is drawn in blue.
		activity.findViewById(R.id.radio1).performClick();
		ListView list = search(activity, "portugal gateway");
		assertEquals("Location: Lisboa", field(list, 0, R.id.info_placeholderTwo).getText().toString());
		assertEquals(Color.BLUE, field(list, 0, R.id.info_placeholderTwo).getCurrentTextColor());

		// No new search and no wait happen here: clicking another choice re-sorts the rows already
		// in the same list, and the blue moves to the new sort field.
		activity.findViewById(R.id.radio3).performClick();
		assertEquals("Channel: CH005", field(list, 0, R.id.info_placeholderFour).getText().toString());
		activity.findViewById(R.id.radio0).performClick();
		assertEquals("Server: alpha.example.net", field(list, 0, R.id.info_placeholderOne).getText().toString());
		assertEquals(Color.BLUE, field(list, 0, R.id.info_placeholderOne).getCurrentTextColor());
	}

	@Test
	public void clientListSearchDecodesGatewayClients() {
		// A bare engine makes a blocking request on the test thread and returns the stations
		// directly, so no looper idling is needed.
		SearchEngine engine = new SearchEngine();
		engine.setURL(context.getString(R.string.url_frn_search1));
		Vector<Station> clients = engine.getOnlineStations("porto ch001", SearchMethod.Method_1, SortBy.SERVER);
		assertEquals(1, clients.size());

		ResultsDataAdapter adapter = new ResultsDataAdapter(context, false, SortBy.SERVER, clients);
		View row = adapter.getView(0, null, new LinearLayout(context));
		// The client row combines the station's text into a headline and splits channel and tone
		// into two lines, each value separated from its label by a tab.
		assertEquals("PMR CH001 Porto CTC12", ((TextView) row.findViewById(R.id.info_big)).getText().toString());
		assertEquals("Channel CH001\t446.00625", ((TextView) row.findViewById(R.id.info_smallOne)).getText().toString());
		assertEquals("Tone CTC12\t100", ((TextView) row.findViewById(R.id.info_smallTwo)).getText().toString());
		// A short name keeps its station, and extra spaces between words add no empty filter.
		assertEquals(2, engine.getOnlineStations("porto", SearchMethod.Method_1, SortBy.SERVER).size());
		assertEquals(1, engine.getOnlineStations("porto  ch001", SearchMethod.Method_1, SortBy.SERVER).size());

		engine.setURL(context.getString(R.string.url_frn_search2));
		// The gateway list is filtered without the UI. A double space gives the same two stations
		// as the UI search, in server order.
		Vector<Station> gateways = engine.getStations("portugal  gateway");
		assertEquals(2, gateways.size());
		assertEquals("alpha.example.net", gateways.get(0).getServer());
		assertEquals("bravo.example.net", gateways.get(1).getServer());
	}

	@Test
	public void codesAreFoundByTheirValues() {
		FrequenciesPool pool = new FrequenciesPool();
		// Each lookup maps a value to its code string. Frequencies and DCS codes come back with
		// three digits and CTCSS codes with two.
		assertEquals("003", pool.getCodeByFrequency("446.03125", FrequencyType.Frequency));
		assertEquals("08", pool.getCodeByFrequency("88.5", FrequencyType.CTCSS));
		assertEquals("005", pool.getCodeByFrequency("D032N", FrequencyType.DCS));
		assertEquals("099", pool.getCodeByFrequency("D712N", FrequencyType.DCS));
	}
}
