/*
 * Pairs a content string with the AnalysisParams that belong to it.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class SubscribeParams(
    val content: String,
    val params: AnalysisParams
)
