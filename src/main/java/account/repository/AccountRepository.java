package account.repository;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import app.openaccount.AccountConfig;

import f.a.i_2;

/**
 * Each operation takes the account configuration and returns an i_2 of AccountNet.
 */
public interface AccountRepository {
    i_2<AccountNet> registerAccount(AccountConfig account);
    i_2<AccountNet> openDemoAccount(AccountConfig account);
    i_2<AccountNet> updateAccount(AccountConfig account);
}
