/*
 * Holds the table name that restaurant receipts print as "Table #".
 */
package com.cyravan.gears.v1.data

data class Queue(
    val tableName: String
)
