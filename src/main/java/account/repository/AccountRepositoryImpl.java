/*
 * Routes each account request to a remote service: registration and demo accounts go through
 * AccountApi, and the startup-bonus account goes through SoapAccountApi. Each method passes the
 * config straight through and returns the service's Observable unchanged, adding no threading,
 * retry or error handling of its own.
 */
package account.repository;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import app.openaccount.AccountConfig;
import app.network.api.service.AccountApi;
import app.network.api.service.SoapAccountApi;

import io.reactivex.Observable;

public class AccountRepositoryImpl implements AccountRepository {

    private final AccountApi accountApi;
    private final SoapAccountApi soapApi;

    public AccountRepositoryImpl(AccountApi accountApi, SoapAccountApi soapApi){
        this.accountApi=accountApi;
        this.soapApi=soapApi;
    }

    @Override
    public Observable<AccountNet> registerAccount(AccountConfig account) {
        return this.accountApi.openAnonymousAccount(account);
    }

    @Override
    public Observable<AccountNet> openAccountWithStartupBonus(AccountConfig account) {
        return soapApi.openAccountWithStartupBonus(account);
    }

    @Override
    public Observable<AccountNet> openDemoAccount(AccountConfig account) {
        return this.accountApi.openDemoAccount(account);
    }
}
