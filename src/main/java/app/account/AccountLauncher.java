/*
 * Launches the account-opening screen: the static Companion instance offers openAccount, which
 * rejects null arguments and starts OpenAccountActivity with an intent built from the context and
 * OpenAccount.
 */
package app.account;

import android.content.Context;

import app.openaccount.OpenAccount;

import com.prinorix.android.usefull.ui.account.OpenAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLauncher {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final void openAccount(Context context, OpenAccount openAccount) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(openAccount, "openAccount");
            context.startActivity(OpenAccountActivity.createIntent(context, openAccount));
        }

        /**
         * Ignores its argument and delegates to the private constructor; the Companion field is
         * built through this overload with null.
         */
        public Companion(Object marker) {
            this();
        }
    }
}
