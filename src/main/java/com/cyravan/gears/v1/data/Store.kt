/*
 * Holds receipt header and footer details for a store, read by Gson, with SerializedName mapping
 * JSON keys such as bgurl onto these properties.
 */
package com.cyravan.gears.v1.data

import com.google.gson.annotations.SerializedName

data class Store(
    val address: String,
    @SerializedName("bgurl")
    val bg_url: String,
    @SerializedName("branch_name")
    val branchName: String,
    @SerializedName("poweredby")
    val poweredBy: String,
    val receiptNo: String,
    @SerializedName("thankyoumsg")
    val thankYouMessage: String,
    val title: String
)
