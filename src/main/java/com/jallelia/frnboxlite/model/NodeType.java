/*
 * Names three kinds of node as plain enum constants.
 */
package com.jallelia.frnboxlite.model;

public enum NodeType {
	
	Crosslink,
	PCOnly,
	Gateway
	
	}
