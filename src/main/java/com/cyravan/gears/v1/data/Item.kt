/*
 * One sold item; price stays text, barcode may be null, and the flags are 0 or 1.
 */
package com.cyravan.gears.v1.data

data class Item(
    val barcode: String?,
    val isAddon: Int,
    val isMenuItem: Int,
    val name: String,
    val price: String,
    val qty: Int
)
