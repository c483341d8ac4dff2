package app.location;

import android.util.Log;

import f.a.u.d_2;

final class CountryCodeLogger<T> implements d_2<String> {
	public static final CountryCodeLogger INSTANCE = new CountryCodeLogger<>();

	CountryCodeLogger() {
	}

	@Override
	public final void a(String str) {
        StringBuilder append = new StringBuilder().append("LocationProvider current Place.countryCode=");
        Log.d("UsefullLib", append.append(str).toString());
	}
}
