/*
 * Search filter targets; buildCriteria maps each to the name attribute.
 */
package com.jallelia.frnboxlite.model;

public enum FilterBy {
	NAME
}
