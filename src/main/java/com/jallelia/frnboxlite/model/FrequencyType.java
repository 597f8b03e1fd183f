/*
 * Selects a FrequenciesPool table; Frequency and PMRFrequency select the same one.
 */
package com.jallelia.frnboxlite.model;

public enum FrequencyType {
	
		Frequency,
		CTCSS,
		DCS,
		PMRFrequency	
	
}
