/*
 * Sort keys; the results adapter highlights the matching station field.
 */
package com.jallelia.frnboxlite.model;

public enum SortBy {
    LOCATION,
    SERVER,
    CHANNEL_CODE,
    COUNTRY
}
