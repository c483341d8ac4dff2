/*
 * Retrofit description of one SOAP call: the request envelope is posted as the XML body with fixed
 * Content-Type, charset and SOAPAction headers. The reply is parsed into an
 * OpenAccountWithStartupBonusEnvelop, which an Observable emits once.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.accountbonus.OpenAccountWithStartupBonusEnvelop;
import com.prinorix.android.usefull.data.network.model.accountbonus.RequestEnvelop;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SoapAccountService {
    @Headers({
            "Content-Type: text/xml",
            "Accept-Charset: utf-8",
            "SOAPAction: http://client-api.broker-services.example/OpenAccount/IOpenAccountService/OpenAccountWithStartUpBonus"
    })
    @POST("OpenAccount.svc")
    Observable<OpenAccountWithStartupBonusEnvelop> openAccountWithStartupBonus(@Body RequestEnvelop request);
}
