/*
 * Chooses which of two row layouts the results adapter draws.
 */
package com.jallelia.frnboxlite.model;

public enum SearchMethod {

    Method_1,
    Method_2

}
