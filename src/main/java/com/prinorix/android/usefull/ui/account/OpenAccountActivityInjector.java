/*
 * Assigns the AccountPrefs straight to OpenAccountActivity's public field, which the activity
 * reads each time it chooses a fragment.
 */
package com.prinorix.android.usefull.ui.account;

import account.prefs.AccountPrefs;

public final class OpenAccountActivityInjector {

    public static void injectAccountData(OpenAccountActivity activity, AccountPrefs accountData) {
        activity.accountData = accountData;
    }

}
