/*
 * Presenter for the open-account screen. It builds an AccountConfig from the form fields and the
 * stored Place, then sends it to AccountRepository as either a real or a demo request. It saves
 * the returned login in AccountPrefs and reports progress and results to OpenAccountView. It also
 * flips the description's expanded state. Every subscription goes into one CompositeDisposable,
 * and refresh clears it, cancelling in-flight requests. The constructor starts a trading-country
 * lookup at once, before the view calls anything.
 */
package com.prinorix.android.usefull.ui.account;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.account.StringIds;
import app.analytics.AccountAnalytics;
import app.model.Place;
import app.location.LocationProvider;
import account.prefs.AccountPrefs;
import account.repository.AccountRepository;
import app.openaccount.AccountConfig;
import app.openaccount.OpenAccount;

import io.reactivex.Observable;

import java.util.Locale;

public class OpenAccountPresenterImpl implements OpenAccountPresenter {
    private final OpenAccountView view;

    /**
     * Holds the trading-country lookup and every account request. refresh clears all of them
     * together.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    private final AccountRepository accountService;
    private final AccountAnalytics analytics;

    /**
     * Starts false, so the first click expands the description, the second collapses it, and so
     * on.
     */
    private boolean descriptionExpanded;
    private final AccountPrefs session;

    public OpenAccountPresenterImpl(OpenAccountView view, AccountRepository accountService, AccountAnalytics analytics, AccountPrefs session) {
        this.view = view;
        this.accountService = accountService;
        this.analytics = analytics;
        this.session = session;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Runs during construction, so the lookup is already under way when the view first calls
        // in.
        subscribeTradingCountry();
    }

    private void subscribeTradingCountry() {
        // A new LocationProvider is built from the session on each call.
        LocationProvider locationProvider = new LocationProvider(session);
        // The outcome is only logged. The success consumer is empty, and no view method is called.
        disposables.add(locationProvider.isTradingCountry()
                .doOnSuccess(result -> {
                    Log.d("LocationProvider", "MainActivity result from location provider isTraidingCountry=" + result);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, e -> {
                    // Errors are swallowed after logging a fixed message, and the throwable itself
                    // is not logged.
                    Log.e("LocationProvider", "error in locationProvider.isTradingCountry()");
                }));
    }

    @Override
    public void onDescriptionClicked() {
        descriptionExpanded = !descriptionExpanded;
        view.setDescriptionExpanded(descriptionExpanded);
    }

    @Override
    public void createAccount(String name, String mail, String phoneNumber, OpenAccount openAccount) {
        // When offline, only a message is shown. No request is made and the toolbar is left
        // unchanged.
        if (!view.isNetworkAvailable()) {
            view.showMessage(StringIds.error_networkNotAvailable, null);
        } else {
            // The branded toolbar is switched on for the duration of the request. Every later exit
            // path switches it off again: incomplete place, error, completion and success.
            view.setBrandedToolbar(true);

            Place place = session.getPlace();
            // A Place lacking data aborts before any request. The condition is recorded in
            // Crashlytics and the user gets the retry dialog.
            if (place.isIncomplete()) {
                view.setBrandedToolbar(false);
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Error opened account! Place is empty!"));
                view.showTryAgainDialog("Error opened account!");
            } else {
                // Name and mail are constructor arguments. The remaining fields come from the
                // form, the OpenAccount settings and the stored Place.
                AccountConfig.AccountConfigBuilder builder = new AccountConfig.AccountConfigBuilder(name, mail);
                builder.setPhone(phoneNumber);
                builder.setCountry(place.getCountry());
                builder.setLanguage(openAccount.getLang());
                // The IP field is filled from the Place's query value.
                builder.setIp(place.getQuery());
                builder.setZipCode(place.getZip());
                builder.setAffiliateCode(openAccount.getAffiliateCode());
                builder.setMethodComment(openAccount.getMethod());
                builder.setSourceId(openAccount.getUniqueSourceId());
                AccountConfig config = builder.build();

                // Real accounts go through registerAccount, or through openAccountWithStartupBonus when
                // the no-deposit bonus is set. All other requests go through openDemoAccount. Each
                // branch reports to AccountAnalytics through its own real or demo callbacks.
                io.reactivex.disposables.Disposable disposable = (openAccount.isRealAccount() ?
                        Observable.just(config).flatMap(c -> {
                            if (openAccount.isNoDepositBonus()) {
                                return accountService.openAccountWithStartupBonus(c);
                            } else {
                                return accountService.registerAccount(c);
                            }
                        }).doOnSubscribe(d -> analytics.logOpenAccountBegin())
                        .doOnNext(net -> analytics.logOpenAccountSuccess())
                        .doOnError(throwable -> {
                            analytics.logOpenAccountFailed(throwable.getMessage());
                        })
                        :
                        accountService.openDemoAccount(config)
                                .doOnSubscribe(d -> analytics.logOpenAccountDemoBegin())
                                .doOnNext(net -> analytics.logOpenAccountDemoSuccess())
                                .doOnError(throwable -> {
                                    analytics.logOpenAccountDemoFailed(throwable.getMessage());
                                }))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(net -> {
                                    // The config is saved first. The returned login then goes into
                                    // the real or demo slot, chosen by the same isRealAccount flag
                                    // as the request branch.
                                    session.saveAccount(config);
                                    if (openAccount.isRealAccount()) {
                                        session.saveRealAccount(net.getLogin());
                                    } else {
                                        session.saveDemoAccount(net.getLogin());
                                    }
                                    view.setBrandedToolbar(false);
                                    view.onAccountCreated(net);
                                },
                                e -> {
                                    // The failed form's name, mail and phone are attached as
                                    // Crashlytics custom keys before the exception is recorded.
                                    FirebaseCrashlytics.getInstance().log("Error openAccount");
                                    FirebaseCrashlytics.getInstance().setCustomKey("name", name);
                                    FirebaseCrashlytics.getInstance().setCustomKey("mail", mail);
                                    FirebaseCrashlytics.getInstance().setCustomKey("phone", phoneNumber);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    view.setBrandedToolbar(false);
                                    // The dialog text is the throwable's localized message, which
                                    // may be null.
                                    view.showTryAgainDialog(e.getLocalizedMessage());
                                },
                                () -> {
                                    // On a normal finish the success handler has already reset the
                                    // toolbar. Completion resets it again, which covers a stream
                                    // that completes without emitting.
                                    view.setBrandedToolbar(false);
                                }
                        );

                disposables.add(disposable);
            }

        }
    }

    @Override
    public void onAgreementClicked() {
        // Uses the device locale's language code, so a device set to English opens
        // ...Client.html?lang=en.
        String lang = Locale.getDefault().getLanguage();
        String uriStr = "https://secure.broker.example/Agreements/Client.html?lang=" + lang;
        Uri uri = Uri.parse(uriStr);
        view.openUri(uri);
    }

    @Override
    public void refresh() {
        // clear disposes every held subscription, including the trading-country lookup, which is
        // not restarted. The container stays usable for later createAccount calls.
        disposables.clear();
    }
}
