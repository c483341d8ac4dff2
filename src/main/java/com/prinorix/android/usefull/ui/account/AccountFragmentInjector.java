package com.prinorix.android.usefull.ui.account;

import account.prefs.AccountPrefs;

public final class AccountFragmentInjector {
    /**
     * Sets the session field directly. It must run before onViewCreated and the click handlers, which read
     * it.
     */
    public static void injectSession(AccountFragment fragment, AccountPrefs session) {
        fragment.session = session;
    }
}
