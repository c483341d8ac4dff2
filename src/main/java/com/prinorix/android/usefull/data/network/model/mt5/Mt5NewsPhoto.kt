/*
 * Models a news item whose body is a list of images, along with its tags, title, description,
 * visit count and timestamp.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class Mt5NewsPhoto(
    var id: String?,
    val visited: Int,
    val title: String,
    val tags: List<Mt5TagShort>,
    val timestamp: Int,
    val description: String,
    val body: List<Mt5NewsPhotoImage>
)
