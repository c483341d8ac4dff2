/*
 * Callbacks the presenter uses to drive the account form: opening links, reporting success or
 * errors, toggling the description and progress state, and checking connectivity.
 */
package com.prinorix.android.usefull.ui.account;

import android.net.Uri;

import com.prinorix.android.usefull.data.network.model.AccountNet;

public interface OpenAccountView {
    void openUri(Uri uri);

    void onAccountCreated(AccountNet account);

    void showTryAgainDialog(String message);

    void setDescriptionExpanded(boolean expand);

    void setBrandedToolbar(boolean isBranded);

    boolean isNetworkAvailable();

    void showMessage(int res, String message);
}
