/*
 * One image of a news item, with a description and one string for each of three sizes.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class Mt5NewsPhotoImage(
    val id: Long,
    val description: String,
    val small: String,
    val medium: String,
    val big: String
)
