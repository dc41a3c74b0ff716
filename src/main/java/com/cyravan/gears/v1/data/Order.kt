/*
 * Holds an order's totals and details, which Gson fills from the page's JSON, so each amount stays
 * the text the page sent, such as "100.00".
 */
package com.cyravan.gears.v1.data

data class Order(
    val amountPaid: String,
    val change: String,
    val date: String,
    val deliveryCharge: String,
    val discount: String,
    val grandTotal: String,
    val id: String,
    val payments: List<Payment>,
    val queue: Queue,
    val subtotal: String,
    val type: String,
    val vatAmount: String,
    val vatSales: String
)
