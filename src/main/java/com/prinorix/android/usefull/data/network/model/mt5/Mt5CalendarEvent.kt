/*
 * Holds one calendar event record; countryCode is recomputed from country on every read,
 * lowercasing it and replacing ja, ge and uk with jp, de and gb.
 */
package com.prinorix.android.usefull.data.network.model.mt5

data class Mt5CalendarEvent(
/*1*/        var id: String?,
/*2*/        val actual: String,
/*3*/        val forecast: String,
/* 4*/       val previous: String,
/*5*/         val typical: String,
/*6*/        val period: String,
/*7*/        val country: String,
/*8*/        val timestamp: Int,
/*9*/        val title: String,
/*10*/        val body: String,
/*11*/        val country_name: String,// полнок имя
/*12*/        val flag: String,
/*13*/        val importance: String
) {
    val countryCode: String
        get() = ifxCountryCodeToIso(country)

    // Maps the few non-ISO country codes used by the feed to ISO codes
    private fun ifxCountryCodeToIso(ifxCode: String): String {
        var iso = ifxCode.toLowerCase()
        // The checks use the original code, not the lowercased one, so "JA" yields "ja" rather
        // than "jp".
        if ("ja" == ifxCode)
            iso = "jp"
        else if ("ge" == ifxCode)
            iso = "de"
        else if ("uk" == ifxCode) {
            iso = "gb"
        }
        return iso
    }
}
