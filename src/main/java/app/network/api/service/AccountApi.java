package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.AccountNet;

import app.openaccount.AccountConfig;

import io.reactivex.Observable;

public class AccountApi {
    private final AccountRestService accountService;

    public AccountApi(AccountRestService accountService) {
        this.accountService = accountService;
    }

    /**
     * Arguments bind to the service parameters by position, not by name. The form field for each
     * value comes from the annotation at that position, so getServerUrl() is sent as
     * AffiliateCode. Reordering either list changes what each field carries.
     */
    public Observable<AccountNet> openAnonymousAccount(AccountConfig accountConfig) {
        // A single space fills the Birthday slot, and SendEmail and SendSms are always true.
        return accountService.openAnonymousAccount(
                accountConfig.getServerUrl(),
                accountConfig.getBrand(),
                accountConfig.getAffiliateId(),
                accountConfig.getAppId(),
                accountConfig.getLanguage(),
                accountConfig.getOsVersion(),
                accountConfig.getRegion(),
                " ",
                accountConfig.getDomain(),
                accountConfig.getSource(),
                accountConfig.getSessionId(),
                accountConfig.getPartner(),
                accountConfig.getDeviceId(),
                true,
                true,
                accountConfig.getCampaign(),
                accountConfig.getSourceId()
        );
    }

    /**
     * Positional binding applies here too: getTimeoutMillis() fills InitialDeposit and
     * getPageSize() fills Leverage. The null Domain is left out of the form, and both boolean
     * flags are always true.
     */
    public Observable<AccountNet> openDemoAccount(AccountConfig accountConfig) {
        return accountService.openDemoAccount(
                accountConfig.getTimeoutMillis(),
                accountConfig.getBrand(),
                accountConfig.getAffiliateId(),
                accountConfig.getAppId(),
                accountConfig.getLanguage(),
                accountConfig.getOsVersion(),
                accountConfig.getSessionId(),
                accountConfig.getSource(),
                accountConfig.getRegion(),
                accountConfig.getPartner(),
                true,
                null,
                true,
                accountConfig.getPageSize(),
                accountConfig.getAccountType(),
                accountConfig.getSourceId());
    }
}
