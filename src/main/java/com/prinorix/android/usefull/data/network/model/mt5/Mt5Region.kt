/*
 * Holds a region's name, code, continent code and a flag for EU membership.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class Mt5Region (
    val continent_code: String,
    val name: String,
    val code: String,
    val is_eu: Boolean
)
