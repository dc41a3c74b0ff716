/*
 * Store settings read by Gson; the JSON key storetype fills storeType.
 */
package com.cyravan.gears.v1.data

import com.google.gson.annotations.SerializedName

data class StoreConfig(
    val customerCopy: Int,
    val showVat: Int,
    @SerializedName("storetype")
    val storeType: String
)
