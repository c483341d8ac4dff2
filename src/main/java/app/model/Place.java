package app.model;

import d.c.c.y.c_2;

import h.w.d.g_2;
import h.w.d.j_2;

public final class Place {
    @c_2("countryCode")
    private final String countryCode;
    @c_2("query")
    private final String query;
    @c_2("country")
    private final String country;
    @c_2("zip")
    private final String zip;

    public Place(String str, String str2, String str3, String str4) {
        j_2.c(str, "countryCode");
        j_2.c(str2, "query");
        j_2.c(str3, "country");
        j_2.c(str4, "zip");
        this.countryCode = str;
        this.query = str2;
        this.country = str3;
        this.zip = str4;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getQuery() {
		return this.query;
	}

    public String getZip() {
        return this.zip;
    }

    public boolean isIncomplete() {
        return this.countryCode.length() == 0 || this.query.length() == 0 || this.country.length() == 0;
    }

    // Each set bit of the mask replaces the matching argument with an empty string
    public Place(String str, String str2, String str3, String str4, int i, g_2 marker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    public Place() {
        this(null, null, null, null, 15, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Place) {
                Place place = (Place) other;
                if (j_2.a(this.countryCode, place.countryCode) && j_2.a(this.query, place.query) && j_2.a(this.country, place.country) && j_2.a(this.zip, place.zip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.countryCode;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.query;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.country;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.zip;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Place(countryCode=");
        sb.append(this.countryCode);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", zip=");
        sb.append(this.zip);
        sb.append(")");
        return sb.toString();
    }
}
