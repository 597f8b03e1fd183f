package com.jallelia.frnboxlite.model;

/**
 * Pairs a tone code with its frequency string. Both are null until set.
 */
public class CTCSSTone {

	private String code;
	private String frequency;
	
	public CTCSSTone(){
		
	}
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @return the frequency
	 */
	public String getFrequency() {
		return frequency;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @param frequency the frequency to set
	 */
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	
	
	
}
