package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Place {
    @SerializedName("countryCode")
    private final String countryCode;
    @SerializedName("query")
    private final String query;
    @SerializedName("country")
    private final String country;
    @SerializedName("zip")
    private final String zip;

    public Place(String str, String str2, String str3, String str4) {
        Intrinsics.checkParameterIsNotNull(str, "countryCode");
        Intrinsics.checkParameterIsNotNull(str2, "query");
        Intrinsics.checkParameterIsNotNull(str3, "country");
        Intrinsics.checkParameterIsNotNull(str4, "zip");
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
    public Place(String str, String str2, String str3, String str4, int i, Object marker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    public Place() {
        this(null, null, null, null, 15, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Place) {
                Place place = (Place) other;
                if (Intrinsics.areEqual(this.countryCode, place.countryCode) && Intrinsics.areEqual(this.query, place.query) && Intrinsics.areEqual(this.country, place.country) && Intrinsics.areEqual(this.zip, place.zip)) {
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
