/*
 * Holds three fixed code-to-value lookup tables, built in the constructor, and answers lookups in
 * both directions. Each instance fills its own HashMaps, so every pool starts with the same
 * entries. A FrequencyType argument chooses the table, and any type other than DCS and CTCSS falls
 * to the PMR table. Forward lookups return the stored string or null, reverse lookups scan values,
 * and the table getters return either the live map or a sorted copy.
 */
package com.jallelia.frnboxlite.model;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FrequenciesPool {

	
	/**
	 * These maps are package-visible and filled only by the constructor. Their keys are
	 * zero-padded, so string order matches numeric order.
	 */
	HashMap<String,String> pmrFreqs = null;
	HashMap<String,String> ctcssFreqs = null;
	HashMap<String,String> dcsFreqs = null;
	
	public FrequenciesPool(){
		
		// init PMR
		pmrFreqs = new HashMap<String, String>();
		pmrFreqs.put("001", "446.00625");
		pmrFreqs.put("002", "446.01875");
		pmrFreqs.put("003", "446.03125");
		pmrFreqs.put("004", "446.04375");
		pmrFreqs.put("005", "446.05625");
		pmrFreqs.put("006", "446.06875");
		pmrFreqs.put("007", "446.08125");
		pmrFreqs.put("008", "446.09375");

		// init CTCSS
		ctcssFreqs = new HashMap<String, String>();
		ctcssFreqs.put("01", "67");
		ctcssFreqs.put("02", "71.9");
		ctcssFreqs.put("03", "74.4");
		ctcssFreqs.put("04", "77");
		ctcssFreqs.put("05", "79.7");
		ctcssFreqs.put("06", "82.5");
		ctcssFreqs.put("07", "85.4");
		ctcssFreqs.put("08", "88.5");
		ctcssFreqs.put("09", "91.5");
		ctcssFreqs.put("10", "94.8");
		ctcssFreqs.put("11", "97.4");
		ctcssFreqs.put("12", "100");
		ctcssFreqs.put("13", "103.5");
		ctcssFreqs.put("14", "107.2");
		ctcssFreqs.put("15", "110.9");
		ctcssFreqs.put("16", "114.8");
		ctcssFreqs.put("17", "118.8");
		ctcssFreqs.put("18", "123");
		ctcssFreqs.put("19", "127.3");
		ctcssFreqs.put("20", "131.8");
		ctcssFreqs.put("21", "136.5");
		ctcssFreqs.put("22", "141.3");
		ctcssFreqs.put("23", "146.2");
		ctcssFreqs.put("24", "151.4");
		ctcssFreqs.put("25", "156.7");
		ctcssFreqs.put("26", "162.2");
		ctcssFreqs.put("27", "167.9");
		ctcssFreqs.put("28", "173.8");
		ctcssFreqs.put("29", "179.9");
		ctcssFreqs.put("30", "186.2");
		ctcssFreqs.put("31", "192.8");
		ctcssFreqs.put("32", "203.5");
		ctcssFreqs.put("33", "210.7");
		ctcssFreqs.put("34", "218.1");
		ctcssFreqs.put("35", "225.7");
		ctcssFreqs.put("36", "233.6");
		ctcssFreqs.put("37", "241.8");
		ctcssFreqs.put("38", "250.3");
		
		// init DCS
		dcsFreqs = new HashMap<String, String>();
		
		dcsFreqs.put("001", "D023N");
		dcsFreqs.put("002", "D025N");
		dcsFreqs.put("003", "D026N");
		dcsFreqs.put("004", "D031N");
		dcsFreqs.put("005", "D032N");
		dcsFreqs.put("006", "D036N");
		dcsFreqs.put("007", "D043N");
		dcsFreqs.put("008", "D047N");
		dcsFreqs.put("009", "D051N");
		dcsFreqs.put("010", "D053N");
		dcsFreqs.put("011", "D054N");
		dcsFreqs.put("012", "D065N");
		dcsFreqs.put("013", "D071N");
		dcsFreqs.put("014", "D072N");
		dcsFreqs.put("015", "D073N");
		dcsFreqs.put("016", "D074N");
		dcsFreqs.put("017", "D114N");
		dcsFreqs.put("018", "D115N");
		dcsFreqs.put("019", "D116N");
		dcsFreqs.put("020", "D122N");
		dcsFreqs.put("021", "D125N");
		dcsFreqs.put("022", "D131N");
		dcsFreqs.put("023", "D132N");
		dcsFreqs.put("024", "D134N");
		dcsFreqs.put("025", "D143N");
		dcsFreqs.put("026", "D145N");
		dcsFreqs.put("027", "D152N");
		dcsFreqs.put("028", "D155N");
		dcsFreqs.put("029", "D156N");
		dcsFreqs.put("030", "D162N");
		dcsFreqs.put("031", "D165N");
		dcsFreqs.put("032", "D172N");
		dcsFreqs.put("033", "D174N");
		dcsFreqs.put("034", "D205N");
		dcsFreqs.put("035", "D212N");
		dcsFreqs.put("036", "D223N");
		dcsFreqs.put("037", "D225N");
		dcsFreqs.put("038", "D226N");
		dcsFreqs.put("039", "D243N");
		dcsFreqs.put("040", "D244N");
		dcsFreqs.put("041", "D245N");
		dcsFreqs.put("042", "D246N");
		dcsFreqs.put("043", "D251N");
		dcsFreqs.put("044", "D252N");
		dcsFreqs.put("045", "D255N");
		dcsFreqs.put("046", "D261N");
		dcsFreqs.put("047", "D263N");
		dcsFreqs.put("048", "D265N");
		dcsFreqs.put("049", "D266N");
		dcsFreqs.put("050", "D271N");
		dcsFreqs.put("051", "D274N");
		dcsFreqs.put("052", "D306N");
		dcsFreqs.put("053", "D311N");
		dcsFreqs.put("054", "D315N");
		dcsFreqs.put("055", "D325N");
		dcsFreqs.put("056", "D331N");
		dcsFreqs.put("057", "D332N");
		dcsFreqs.put("058", "D343N");
		dcsFreqs.put("059", "D346N");
		dcsFreqs.put("060", "D351N");
		dcsFreqs.put("061", "D356N");
		dcsFreqs.put("062", "D364N");
		dcsFreqs.put("063", "D365N");
		dcsFreqs.put("064", "D371N");
		dcsFreqs.put("065", "D411N");
		dcsFreqs.put("066", "D412N");
		dcsFreqs.put("067", "D413N");
		dcsFreqs.put("068", "D423N");
		dcsFreqs.put("069", "D431N");
		dcsFreqs.put("070", "D432N");
		dcsFreqs.put("071", "D445N");
		dcsFreqs.put("072", "D446N");
		dcsFreqs.put("073", "D452N");
		dcsFreqs.put("074", "D454N");
		dcsFreqs.put("075", "D455N");
		dcsFreqs.put("076", "D462N");
		dcsFreqs.put("077", "D464N");
		dcsFreqs.put("078", "D465N");
		dcsFreqs.put("079", "D466N");
		dcsFreqs.put("080", "D503N");
		dcsFreqs.put("081", "D506N");
		dcsFreqs.put("082", "D516N");
		dcsFreqs.put("083", "D523N");
		dcsFreqs.put("084", "D526N");
		dcsFreqs.put("085", "D532N");
		dcsFreqs.put("086", "D546N");
		dcsFreqs.put("087", "D565N");
		dcsFreqs.put("088", "D606N");
		dcsFreqs.put("089", "D612N");
		dcsFreqs.put("090", "D624N");
		dcsFreqs.put("091", "D627N");
		dcsFreqs.put("092", "D631N");
		dcsFreqs.put("093", "D632N");
		dcsFreqs.put("094", "D645N");
		dcsFreqs.put("095", "D654N");
		dcsFreqs.put("096", "D662N");
		dcsFreqs.put("097", "D664N");
		dcsFreqs.put("098", "D703N");
		dcsFreqs.put("099", "D712N");
		dcsFreqs.put("100", "D723N");
		dcsFreqs.put("101", "D731N");
		dcsFreqs.put("102", "D732N");
		dcsFreqs.put("103", "D734N");
		dcsFreqs.put("104", "D743N");
		dcsFreqs.put("105", "D754N");
		
		// A single-space key maps to itself, so looking up ' ' as DCS returns ' '. The sorted copy
		// from getDcsFreqs lists it first because a space sorts before digits.
		dcsFreqs.put(" ", " ");
	}
	
	
	/**
	 * Returns null for an unknown or null code. For example, ('12', CTCSS) gives '100' and ('001',
	 * Frequency) gives '446.00625'. A null type throws at the switch.
	 */
	public String getFrequencyByCode (String pCode, FrequencyType pType){
		
		String retVal;
		HashMap<String,String> hm;
		
		switch (pType)
			{
			case DCS:
				hm = dcsFreqs;
				break;
			case CTCSS:
				hm = ctcssFreqs;
				break;
			case Frequency:
				hm = pmrFreqs;
				break;
			default: 
				hm = pmrFreqs;
				break;

			}
		
		retVal = hm.get(pCode);
		
		return retVal;
	}
	
	
	/**
	 * Scans the chosen table in a linear pass; for example, ('100', CTCSS) returns '12'. No match
	 * gives null, and a null frequency throws on equals.
	 */
	public String getCodeByFrequency (String pFreq, FrequencyType pType){
		
		HashMap<String,String> hm;
		String retVal = null;
		
		switch (pType)
			{
			case DCS:
				hm = dcsFreqs;
				break;
			case CTCSS:
				hm = ctcssFreqs;
				break;
			case Frequency:
				hm = pmrFreqs;
				break;
			default: 
				hm = pmrFreqs;
				break;
			}
		
		// reverse lookup: the last entry whose value matches wins
		for (Map.Entry<String,String> entry: hm.entrySet())
			{
			// No value repeats in the shown tables, so at most one key can match.
			if (pFreq.equals(entry.getValue()))
				{
				retVal = entry.getKey();
				}
			}
		
		return retVal;
	}
	
	/**
	 * Hands back the map object itself rather than a copy, so changes made through it alter every
	 * later lookup on this pool.
	 */
	public HashMap<String, String> getFrequencyHash (FrequencyType pFrequencyType)
		{
		
		HashMap<String, String> retval;
		
		switch (pFrequencyType) {
			case CTCSS:
				retval = ctcssFreqs;
				break;
			case DCS:
				retval = dcsFreqs;
				break;
			// Here PMRFrequency is listed and Frequency reaches the PMR table through default, so
			// both give the same map.
			case PMRFrequency:
				retval = pmrFreqs;
				break;
			default:
				retval = pmrFreqs;
				break;
	
		}
		
		return retval;
		
		}
	
	/**
	 * @return the pmrFreqs
	 */
	public TreeMap<String,String> getPmrFreqs() {
		// These getters return sorted copies, so edits to the returned TreeMap do not reach the
		// pool, and keys come out in ascending code order.
		return new TreeMap<String, String>(pmrFreqs);
	}
	/**
	 * @return the ctcssFreqs
	 */
	public TreeMap<String,String> getCtcssFreqs() {
		return new TreeMap<String, String>(ctcssFreqs);
	}
	/**
	 * @return the dcsFreqs
	 */
	public TreeMap<String,String> getDcsFreqs() {
		return new TreeMap<String, String>(dcsFreqs);
	}
	

	
	
}
