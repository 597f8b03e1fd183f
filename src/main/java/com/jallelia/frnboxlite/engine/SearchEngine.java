/*
 * Fetches a listing page with jsoup and turns matching elements into a Vector of Station objects.
 * After setURL, getOnlineStations loads the page, appends selector filters built from the
 * space-separated search terms, copies each match's fields into a Station, and resolves channel
 * and tone codes through a new FrequenciesPool. Method_1 reads client name attributes, while
 * Method_2 reads Gateway children and sorts the result. Failures are printed rather than thrown.
 */
package com.jallelia.frnboxlite.engine;

import com.jallelia.frnboxlite.model.FilterBy;
import com.jallelia.frnboxlite.model.FrequenciesPool;
import com.jallelia.frnboxlite.model.FrequencyType;
import com.jallelia.frnboxlite.model.SearchMethod;
import com.jallelia.frnboxlite.model.SortBy;
import com.jallelia.frnboxlite.model.Station;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Vector;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SearchEngine
	{
	/**
	 * Source address read by getOnlineStations, so it must be set through setURL before any
	 * search.
	 */
	private String URL;

	public String getURL()
		{
		return URL;
		}

	public void setURL(String pURL)
		{
		this.URL = pURL;
		}
	
	public SearchEngine()
		{
		
		}
	
	public Document GetDocument (File in){
		Document doc = null;
		try {
			doc = Jsoup.parse(in, "ISO-8859-1", "http://example.com/");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return doc;
	}

	public Document GetDocument (String pUrl) {
		Document doc = null;
		try {
			// The page address doubles as the base URI, so relative links resolve against it; an
			// IOException from opening or parsing leaves doc null.
			doc = Jsoup.parse(new URL(pUrl).openStream(), "ISO-8859-1", pUrl);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return doc;
	}
		
	public Vector<Station> getStations (String pCriteria){
		return getOnlineStations(pCriteria, SearchMethod.Method_2, SortBy.SERVER);
	}		
	
	public Vector<Station> getOnlineStations (String pCriteria, SearchMethod pSearchMethod, SortBy sortBy)
		{
		
		Vector<Station> retVal = null;
		
		// If the fetch failed, doc is null, so the first select throws inside the case's try and
		// the method returns null.
		Document doc = GetDocument(URL);
		
		FrequenciesPool pool=new FrequenciesPool();  
				
		switch (pSearchMethod)
		{
		case Method_1:
		
			try
				{
				// Example: criteria 'arb test' adds [name*=arb][name*=test], so a client must be a
				// gateway and its name must contain both terms.
				Elements clients = doc.select("client[gateway=True]" + buildCriteria(pCriteria, FilterBy.NAME) );
				
				System.out.println(String.format("Criteria: %s\n", buildCriteria(pCriteria, FilterBy.NAME)));
				
				Vector<Station> onlineStations = new Vector<Station>();
				
				for (Element client: clients)
					{
					// The name is split on single spaces and needs at least four tokens. A shorter
					// name leaves the rest of the fields unset from the first that fails, but keeps
					// the station.
					String[] chunks = client.attr("name").split(" ");
					Station _station = new Station();
					_station.setName(client.attr("name"));
					
					try
						{
						_station.setChannelCode(chunks[1]);
						_station.setToneCode(chunks[3].equalsIgnoreCase("")? "" :  chunks[3]);
						
						_station.setFrequency(chunks[1].equalsIgnoreCase("")? "" : pool.getFrequencyByCode(chunks[1].substring(2), FrequencyType.Frequency));
						_station.setTone(chunks[3].equalsIgnoreCase("")? "" : pool.getFrequencyByCode(chunks[3].substring(3), FrequencyType.CTCSS));
						}
					catch (Exception ex)
						{
						ex.printStackTrace();
						}
					
					onlineStations.add(_station);
					}
				
				retVal = onlineStations;
				
				}
			catch (Exception e)
				{
				e.printStackTrace();
				}
			
			
			break;
			
		case Method_2:
				
			try
			{
			// Each term becomes :contains(term), so a gateway must be online and its text, child
			// elements included, must contain every term.
			Elements gateways = doc.select("Gateway[OnLine=True]" + buildCriteria(pCriteria) );
			
			// at this point we have them all
			
			Vector<Station> onlineStations = new Vector<Station>();
			Station _station = null;
			
			for (Element gateway: gateways)
				{
				String[] chunks = gateway.select("BandChannel").text().split(" ");
				
				_station = new Station();
				
				_station.setBandChannel(gateway.select("BandChannel").text());
				_station.setDescription(gateway.select("Description").text());
				_station.setLocation(gateway.select("Location").text());
				_station.setCountryName(gateway.select("Country").text());
				_station.setServer(gateway.select("Server").text());
				
				// Each field is parsed in its own try, so a short or malformed BandChannel loses
				// only the fields it cannot supply.
				try
					{
					_station.setChannelCode(chunks[1]);
					}
				catch (Exception ex)
					{
					ex.printStackTrace();
					}
				
				try
					{
					_station.setToneCode(chunks[3].equalsIgnoreCase("")? "" :  chunks[3]);
					}
				catch (Exception ex)
					{
					ex.printStackTrace();
					}
			
				try
					{
					// There is no empty check here: an empty second token throws on substring(2)
					// and leaves the frequency unset, and an unknown code stores null.
					_station.setFrequency(pool.getFrequencyByCode(chunks[1].substring(2), FrequencyType.Frequency));
					}
				catch (Exception ex)
					{
					ex.printStackTrace();
					}
				
				try
					{
					// The first three characters pick the table and the rest is the key. For
					// example, CTC12 looks up 12 as CTCSS and gives 100, while any other prefix
					// goes to the DCS table.
					_station.setTone(chunks[3].equalsIgnoreCase("")? "" : 
						pool.getFrequencyByCode(
								chunks[3].substring(3), 
								chunks[3].substring(0, 3).equalsIgnoreCase("CTC") ? FrequencyType.CTCSS : FrequencyType.DCS));
					}
				catch (Exception ex)
					{
					ex.printStackTrace();
					}
				
				onlineStations.add(_station);
				}
			
			// sort them
			switch (sortBy)
			{
			case SERVER:
			Collections.sort(onlineStations, Station.COMPARE_BY_SERVER);
				break;
			case LOCATION:
				Collections.sort(onlineStations, Station.COMPARE_BY_LOCATION);
				break;
			case CHANNEL_CODE:
				Collections.sort(onlineStations, Station.COMPARE_BY_CHANNEL_CODE);
				break;
			default:
				break;
			}
		
			retVal = onlineStations;
			
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		
		break;

		} // switch
		
		return retVal;
	}		
		
		
	// returns ":contains(arb):contains(test)" etc. based on user's criteria separated by spaces
	private String buildCriteria (String searchCriteria){
		
		// Runs of spaces split into one term each; all-blank input still yields one empty element,
		// which the check below skips.
		String[] _criteriaA = searchCriteria.trim().split(" +");
		
		String _criteria = "";
		
		if (!searchCriteria.trim().equalsIgnoreCase(""))
			{
			for (String elem: _criteriaA)
				{
				_criteria += String.format(":contains(%s)", elem.trim());
				}
			}
		
		return _criteria;
	}	
	
	/**
	 * Every FilterBy value maps to the name attribute, giving one [name*=term] filter per term; a
	 * null criteria string throws on trim.
	 */
	private static String buildCriteria (String searchCriteria, FilterBy pFilterBy){
		
		String argumentName;
		String[] _criteriaA = searchCriteria.trim().split(" +");
		
		switch (pFilterBy)
			{
			case NAME:
				argumentName = "name";
				break;
			default:
				argumentName = "name";
			}
		
		String _criteria = "";
		
		if (!searchCriteria.trim().equalsIgnoreCase(""))
			{
			for (String elem: _criteriaA)
				{
				_criteria += String.format("[%s*=%s]", argumentName, elem.trim());
				}
			}
		
		return _criteria;
	}	

	}
