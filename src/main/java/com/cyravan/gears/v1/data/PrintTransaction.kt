/*
 * The whole receipt request the POS page sends as JSON, which MainActivity.printTransaction parses
 * with Gson.
 */
package com.cyravan.gears.v1.data

data class PrintTransaction(
    val cashier: Cashier,
    val customer: Customer,
    val items: List<Item>,
    val order: Order,
    val store: Store,
    val storeConfig: StoreConfig,
    val verse: String
)
