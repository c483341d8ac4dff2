package app.account;

import android.content.Context;

import app.openaccount.OpenAccount;

import com.prinorix.android.usefull.ui.account.OpenAccountActivity;

import h.w.d.DefaultConstructorMarker;
import h.w.d.Intrinsics;

public final class AccountLauncher {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the open-account intent for the given account and starts it from the given
         * context.
         */
        public final void openAccount(Context context, OpenAccount openAccount) {
            Intrinsics.c(context, "context");
            Intrinsics.c(openAccount, "openAccount");
            context.startActivity(OpenAccountActivity.createIntent(context, openAccount));
        }

        /**
         * Only delegates to the private constructor and ignores the marker, which is passed as
         * null above.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
