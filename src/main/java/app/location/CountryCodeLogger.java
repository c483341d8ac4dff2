package app.location;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class CountryCodeLogger<T> implements Consumer<String> {
	public static final CountryCodeLogger INSTANCE = new CountryCodeLogger<>();

	CountryCodeLogger() {
	}

	@Override
	public final void accept(String str) {
        StringBuilder append = new StringBuilder().append("LocationProvider current Place.countryCode=");
        Log.d("UsefullLib", append.append(str).toString());
	}
}
