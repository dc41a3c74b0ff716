/*
 * Holds the cashier's name, which Gson reads from the page's "cashier" object.
 */
package com.cyravan.gears.v1.data

data class Cashier(
    val name: String
)
