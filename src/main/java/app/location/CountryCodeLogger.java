/*
 * Shared stateless consumer that writes a country code to the debug log, used as a side step in a
 * reactive chain.
 */
package app.location;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class CountryCodeLogger<T> implements Consumer<String> {
	public static final CountryCodeLogger INSTANCE = new CountryCodeLogger<>();

	CountryCodeLogger() {
	}

	@Override
	public final void accept(String countryCode) {
        Log.d("UsefullLib", "LocationProvider current Place.countryCode=" + countryCode);
	}
}
