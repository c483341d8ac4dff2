/*
 * Bundles a hash string with a list of SubscribeParams entries.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class SubscribeRequestBody(val hash: String, val params: List<SubscribeParams>)
