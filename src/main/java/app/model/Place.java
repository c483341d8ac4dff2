/*
 * Location result that Gson parses from the JSON keys countryCode, query, country and zip. The
 * fields are immutable. The no-argument constructor yields a place with every field empty, and
 * isIncomplete reports when any of the first three fields is empty. Equality, hashing and toString
 * cover all four fields.
 */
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

    public Place(String countryCode, String query, String country, String zip) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(zip, "zip");
        this.countryCode = countryCode;
        this.query = query;
        this.country = country;
        this.zip = zip;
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

    /**
     * zip is not checked, so a place with code, query and country set but an empty zip counts as
     * complete.
     */
    public boolean isIncomplete() {
        return this.countryCode.length() == 0 || this.query.length() == 0 || this.country.length() == 0;
    }

    // Each set bit of the mask replaces the matching argument with an empty string
    public Place(String countryCode, String query, String country, String zip, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) empties countryCode and country and keeps query and zip
        // as given. The marker argument is ignored.
        this((mask & 1) != 0 ? "" : countryCode, (mask & 2) != 0 ? "" : query, (mask & 4) != 0 ? "" : country, (mask & 8) != 0 ? "" : zip);
    }

    public Place() {
        // Mask 15 sets all four bits, so every field becomes empty and the null arguments never
        // reach the null checks.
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

    /**
     * Same scheme and fields as equals: ((h(countryCode)*31 + h(query))*31 + h(country))*31 +
     * h(zip), a null counting as 0.
     */
    public int hashCode() {
        String countryCode = this.countryCode;
        int zipHash = 0;
        int afterCountryCode = (countryCode != null ? countryCode.hashCode() : 0) * 31;
        String query = this.query;
        int afterQuery = (afterCountryCode + (query != null ? query.hashCode() : 0)) * 31;
        String country = this.country;
        int afterCountry = (afterQuery + (country != null ? country.hashCode() : 0)) * 31;
        String zip = this.zip;
        if (zip != null) {
            zipHash = zip.hashCode();
        }
        return afterCountry + zipHash;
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
