/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyravan.gears.v1;

public class DataBindingTriggerClass {
}
