/*
 * Wraps a possibly absent typed result together with status and description strings.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class Mt5Result<out T>(
    val status: String,
    val description: String,
    val result: T?
) {
    /**
     * Only a non-null result counts as success; the status string is not checked.
     */
    val success: Boolean get() = result != null
}
