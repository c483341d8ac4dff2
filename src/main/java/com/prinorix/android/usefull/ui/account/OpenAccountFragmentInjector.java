package com.prinorix.android.usefull.ui.account;

import account.prefs.AccountPrefs;

public final class OpenAccountFragmentInjector {
    /**
     * Sets the field directly. This must happen before onCreate builds the presenter.
     */
    public static void injectAccountData(OpenAccountFragment fragment, AccountPrefs accountData) {
        fragment.accountData = accountData;
    }
}
