/*
 * Wraps a single list of integer tag values as one immutable object.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class AnalysisParams(
        val tag: List<Int>
)
