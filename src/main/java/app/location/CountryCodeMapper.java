package app.location;

import app.model.Place;

import f.a.u.g_2;

import h.w.d.j_2;

final class CountryCodeMapper<T, R> implements g_2 {
	public static final CountryCodeMapper INSTANCE = new CountryCodeMapper<>();

    @Override
    public Object a(Object o) {
        return toCountryCode((Place) o);
    }

    public final String toCountryCode(Place place) {
        j_2.c(place, "it");
        return place.getCountryCode();
    }
}
