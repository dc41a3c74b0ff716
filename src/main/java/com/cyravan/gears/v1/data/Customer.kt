/*
 * Holds the customer's name and address; restaurant receipts print the address wrapped.
 */
package com.cyravan.gears.v1.data

data class Customer(
    val address: String,
    val customerName: String
)
