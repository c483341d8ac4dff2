package account.repository;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import app.openaccount.AccountConfig;

import io.reactivex.Observable;

/**
 * Each operation takes the account configuration and returns an Observable of AccountNet.
 */
public interface AccountRepository {
    Observable<AccountNet> registerAccount(AccountConfig account);
    Observable<AccountNet> openAccountWithStartupBonus(AccountConfig account);
    Observable<AccountNet> openDemoAccount(AccountConfig account);
}
