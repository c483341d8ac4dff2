/*
 * Declares the user actions the account form forwards to its presenter: a description tap, an
 * agreement tap and an account-creation request. It also extends Refreshable, which the fragment
 * calls when its view is destroyed.
 */
package com.prinorix.android.usefull.ui.account;

import app.base.ui.Refreshable;
import app.openaccount.OpenAccount;

public interface OpenAccountPresenter extends Refreshable {
    void onDescriptionClicked();

    void createAccount(String name, String email, String phone, OpenAccount openAccount);

    void onAgreementClicked();

}
