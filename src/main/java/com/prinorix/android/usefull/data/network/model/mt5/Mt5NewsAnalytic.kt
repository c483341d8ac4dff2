package com.prinorix.android.usefull.data.network.model.mt5

// type_name       - название категории
// title           - заголовок новости
// id              - id unique
// description     - краткое содержание
// body            - само тело не сокращеное
// hits            - количество просмотров
// author          - сам объект автора
data class Mt5NewsAnalytic(
/*1*/        var id: String?,
/*2*/        val type: Int,
/*3*/            val hits: Int,
/*4*/                val author: Mt5Author?,
/*5*/                val first_image: String,
/*6*/                val timestamp: Int,
/*7*/                val title: String,
/*8*/                val description: String,
/*9*/            val body: String,
/*10*/            val type_name: String
        ) : Comparable<Mt5NewsAnalytic> {
    // Newer items (larger timestamp) come first
    override fun compareTo(other: Mt5NewsAnalytic): Int {
        // Descending by timestamp: 200 sorts before 100. Comparing, not subtracting, cannot
        // overflow Int. Equal timestamps give 0, so sorted sets keep only one.
        return if (other.timestamp == timestamp) 0 else if (other.timestamp > timestamp) 1 else -1
    }
}
