/*
 * Shorter tag form without group title or title, used in the tags list of Mt5NewsPhoto.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class Mt5TagShort(
    var id: String?,
    val type_id: Long,
    val type: String,
    val name: String
)
