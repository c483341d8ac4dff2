package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountRestService {

    /**
     * Booleans go out as the text true or false, and the int source id as its decimal string. A
     * null String argument leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("openaccount/anonymous3")
    Observable<AccountNet> openAnonymousAccount(
            @Field("AffiliateCode") String affiliateId,
            @Field("Country") String language,
            @Field("Email") String timeoutMillis,
            @Field("Name") String appId,
            @Field("NotificationLanguage") String region,
            @Field("City") String osVersion,
            @Field("Phone") String source,
            @Field("Birthday") String sessionId,
            @Field("Domain") String partner,
            @Field("Address") String domain,
            @Field("State") String brand,
            @Field("ZipCode") String deviceToken,
            @Field("MethodComment") String campaign,
            @Field("SendEmail") boolean accessLink,
            @Field("SendSms") boolean saveLogin,
            @Field("Ip") String ip,
            @Field("UniqueSourceId") int sourceId
    );

    /**
     * The same form rules apply. InitialDeposit, Leverage and UniqueSourceId are sent as decimal
     * integers.
     */
    @FormUrlEncoded
    @POST("openaccount/demo")
    Observable<AccountNet> openDemoAccount(
            @Field("InitialDeposit") int timeoutMillis,
            @Field("Country") String language,
            @Field("Email") String affiliateId,
            @Field("Name") String appId,
            @Field("NotificationLanguage") String region,
            @Field("City") String platform,
            @Field("State") String osVersion,
            @Field("Address") String sessionId,
            @Field("Phone") String source,
            @Field("ZipCode") String brand,
            @Field("NotSendAccountOpenNotify") boolean notSendAccountOpenNotify,
            @Field("Domain") String domain,
            @Field("SendEducationalLetter") boolean sendEducationalLetter,
            @Field("Leverage") int pageSize,
            @Field("AccountType") String accountType,
            @Field("UniqueSourceId") int sourceId
    );

}
