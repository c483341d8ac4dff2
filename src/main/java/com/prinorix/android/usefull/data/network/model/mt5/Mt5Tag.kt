/*
 * A full tag record with group title and title, made Parcelable through Parcelize so it can be
 * passed in Android Bundles and Intents.
 */
package com.prinorix.android.usefull.data.network.model.mt5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mt5Tag (
    var id: String?,
    val type_id: Long,
    val type: String,
    val group_title: String,
    val name: String,
    val title: String
): Parcelable
