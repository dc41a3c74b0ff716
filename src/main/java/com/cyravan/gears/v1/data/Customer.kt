package com.cyravan.gears.v1.data

data class Customer(
    var address: String,
    val customerName: String
)
