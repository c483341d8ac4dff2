package account.repository;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import app.openaccount.AccountConfig;
import app.network.api.service.AccountApi;
import app.network.api.service.SoapAccountApi;

import io.reactivex.Observable;

public class AccountRepositoryImpl implements AccountRepository {

    private final AccountApi remote;
    private final SoapAccountApi local;

    public AccountRepositoryImpl(AccountApi remote, SoapAccountApi local){
        this.remote=remote;
        this.local=local;
    }

    /**
     * Delegates to AccountApi.openAnonymousAccount.
     */
    @Override
    public Observable<AccountNet> registerAccount(AccountConfig account) {
        return this.remote.openAnonymousAccount(account);
    }

    /**
     * Delegates to the SOAP service, not to AccountApi.
     */
    @Override
    public Observable<AccountNet> openDemoAccount(AccountConfig account) {
        return local.openAccountWithStartupBonus(account);
    }

    /**
     * Delegates to AccountApi.openDemoAccount. The name of this method does not decide the
     * endpoint; the mapping here does.
     */
    @Override
    public Observable<AccountNet> updateAccount(AccountConfig account) {
        return this.remote.openDemoAccount(account);
    }
}
