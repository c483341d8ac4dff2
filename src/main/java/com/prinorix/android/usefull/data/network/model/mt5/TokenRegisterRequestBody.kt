/*
 * Holds a single token string as its only field.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class TokenRegisterRequestBody(val token: String)
