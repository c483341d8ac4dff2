/*
 * Stateless function that extracts the country code from a Place, so a Maybe of Place can be
 * mapped to a Maybe of String.
 */
package app.location;

import app.model.Place;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class CountryCodeMapper<T, R> implements Function {
	public static final CountryCodeMapper INSTANCE = new CountryCodeMapper<>();

    @Override
    public Object apply(Object o) {
        // The input must be a Place; any other type fails the cast with ClassCastException.
        return toCountryCode((Place) o);
    }

    public final String toCountryCode(Place place) {
        Intrinsics.checkParameterIsNotNull(place, "it");
        return place.getCountryCode();
    }
}
