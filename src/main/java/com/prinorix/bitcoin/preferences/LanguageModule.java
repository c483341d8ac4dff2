/*
 * Creates a new LanguageSettings bound to the App on each call.
 */
package com.prinorix.bitcoin.preferences;

import com.prinorix.bitcoin.App;

public class LanguageModule {

    LanguageSettings provideLanguageSettings(App context) {
        return new LanguageSettings(context);
    }
}
