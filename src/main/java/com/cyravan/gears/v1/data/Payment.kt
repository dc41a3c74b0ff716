/*
 * One payment of an Order; a null or empty ref prints no ref line.
 */
package com.cyravan.gears.v1.data

data class Payment(
    val amount: String,
    val ref: String?,
    val type: String
)
