package com.prinorix.android.usefull.data.network.model.mt5

// id - News id
data class Mt5NewsForex(
    /*1*/var id: String?,
    /*2*/val body: String,
    /* 3 */val timestamp: Int,
    /*4*/val title: String
)
