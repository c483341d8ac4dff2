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
     * value comes from the annotation at that position, so getAffiliateCode() is sent as
     * AffiliateCode. Reordering either list changes what each field carries.
     */
    public Observable<AccountNet> openAnonymousAccount(AccountConfig accountConfig) {
        // A single space fills the Birthday slot, and SendEmail and SendSms are always true.
        return accountService.openAnonymousAccount(
                accountConfig.getAffiliateCode(),
                accountConfig.getCountry(),
                accountConfig.getEmail(),
                accountConfig.getName(),
                accountConfig.getLanguage(),
                accountConfig.getCity(),
                accountConfig.getPhone(),
                " ",
                accountConfig.getDomain(),
                accountConfig.getAddress(),
                accountConfig.getState(),
                accountConfig.getZipCode(),
                accountConfig.getMethodComment(),
                true,
                true,
                accountConfig.getIp(),
                accountConfig.getSourceId()
        );
    }

    /**
     * Positional binding applies here too: getInitialDeposit() fills InitialDeposit and
     * getLeverage() fills Leverage. The null Domain is left out of the form, and both boolean
     * flags are always true.
     */
    public Observable<AccountNet> openDemoAccount(AccountConfig accountConfig) {
        return accountService.openDemoAccount(
                accountConfig.getInitialDeposit(),
                accountConfig.getCountry(),
                accountConfig.getEmail(),
                accountConfig.getName(),
                accountConfig.getLanguage(),
                accountConfig.getCity(),
                accountConfig.getState(),
                accountConfig.getAddress(),
                accountConfig.getPhone(),
                accountConfig.getZipCode(),
                true,
                null,
                true,
                accountConfig.getLeverage(),
                accountConfig.getAccountType(),
                accountConfig.getSourceId());
    }
}
