package com.prinorix.android.usefull.data.network.model.mt5

// id             - ид юзера
// short_name     - Кортокое имяя аналитика
// photo          - фото
// photo_big      - фото большое
// position       - должность

data class Mt5Author(
        val short_name: String?,
        val id: Int,
        val photo: String,
        val photo_big: String,
        val sign: Boolean,
        val name: String,
        val position: String
)
