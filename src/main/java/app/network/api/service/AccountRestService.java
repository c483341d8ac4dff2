/*
 * Retrofit description of two form-encoded POST endpoints, one opening anonymous accounts and one
 * opening demo accounts, each answered with one AccountNet emitted by an Observable. Every
 * parameter is sent under the form field named in its @Field annotation, and ints and booleans are
 * sent as their text form.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountRestService {

    /**
     * AccountApi fills Birthday with a fixed single space rather than a config value, and it
     * passes true for both SendEmail and SendSms.
     */
    @FormUrlEncoded
    @POST("openaccount/anonymous3")
    Observable<AccountNet> openAnonymousAccount(
            @Field("AffiliateCode") String affiliateCode,
            @Field("Country") String country,
            @Field("Email") String email,
            @Field("Name") String name,
            @Field("NotificationLanguage") String notificationLanguage,
            @Field("City") String city,
            @Field("Phone") String phone,
            @Field("Birthday") String birthday,
            @Field("Domain") String domain,
            @Field("Address") String address,
            @Field("State") String state,
            @Field("ZipCode") String zipCode,
            @Field("MethodComment") String methodComment,
            @Field("SendEmail") boolean sendEmail,
            @Field("SendSms") boolean sendSms,
            @Field("Ip") String ip,
            @Field("UniqueSourceId") int sourceId
    );

    /**
     * The field order differs from openAnonymousAccount; for example, State comes before Address
     * here. Arguments must follow this list, not the other one.
     */
    @FormUrlEncoded
    @POST("openaccount/demo")
    Observable<AccountNet> openDemoAccount(
            @Field("InitialDeposit") int initialDeposit,
            @Field("Country") String country,
            @Field("Email") String email,
            @Field("Name") String name,
            @Field("NotificationLanguage") String notificationLanguage,
            @Field("City") String city,
            @Field("State") String state,
            @Field("Address") String address,
            @Field("Phone") String phone,
            @Field("ZipCode") String zipCode,
            @Field("NotSendAccountOpenNotify") boolean notSendAccountOpenNotify,
            @Field("Domain") String domain,
            @Field("SendEducationalLetter") boolean sendEducationalLetter,
            @Field("Leverage") int leverage,
            @Field("AccountType") String accountType,
            @Field("UniqueSourceId") int sourceId
    );

}
