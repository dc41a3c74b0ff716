/*
 * Declares binding property ids; only _all exists, with id 0.
 */
package com.cyravan.gears.v1;

public class BR {
    public static final int _all = 0;
}
