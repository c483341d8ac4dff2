/*
 * Opens an account with a start-up bonus over SOAP. The config is nested as account, request, body
 * and envelope, and the envelope is posted through SoapAccountService. The login in the reply,
 * reached through its body, response and result, becomes the only value of the returned
 * AccountNet.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.AccountNet;
import com.prinorix.android.usefull.data.network.model.accountbonus.AnonymousAccount;
import com.prinorix.android.usefull.data.network.model.accountbonus.BonusConditions;
import com.prinorix.android.usefull.data.network.model.accountbonus.RequestBody;
import com.prinorix.android.usefull.data.network.model.accountbonus.RequestEnvelop;
import com.prinorix.android.usefull.data.network.model.accountbonus.RequestOpenAccountWithStartUpBonus;

import app.openaccount.AccountConfig;

import io.reactivex.Observable;

public class SoapAccountApi {
    private final SoapAccountService service;

    public SoapAccountApi(SoapAccountService service) {
        this.service = service;
    }

    public Observable<AccountNet> openAccountWithStartupBonus(AccountConfig
                                                                 accountConfig) {
        AnonymousAccount account = new AnonymousAccount(accountConfig);
        // The three flags reach BonusConditions by position as true, true, false; their meaning is
        // set by that constructor's parameter order.
        BonusConditions conditions = new BonusConditions(true, true, false);
        RequestOpenAccountWithStartUpBonus startupBonus = new RequestOpenAccountWithStartUpBonus(account, conditions);
        RequestBody body = new RequestBody(startupBonus);
        RequestEnvelop request = new RequestEnvelop(body);
        return service.openAccountWithStartupBonus(request).map(loginResponse -> new AccountNet(loginResponse.getBody().getResponse().getResult().getLogin()));
    }
}
