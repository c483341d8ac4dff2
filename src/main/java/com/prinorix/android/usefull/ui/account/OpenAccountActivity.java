/*
 * Hosts the account flow. It shows AccountFragment when the stored AccountPrefs already holds an
 * account of the requested type, and OpenAccountFragment otherwise. The launch parameters arrive
 * as an OpenAccount extra put there by createIntent. The fragments call back through
 * onAccountOpened and onOpenRealAccountClick, which run the same choice again, so the screen
 * switches to the account view once such an account exists.
 */
package com.prinorix.android.usefull.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.account.AppResources;
import com.app.android.usefull.LayoutIds;
import com.app.android.usefull.ViewIds;
import app.base.ui.BaseActivity;
import account.prefs.AccountPrefs;
import app.component.AppComponent;
import app.openaccount.OpenAccount;

public class OpenAccountActivity extends BaseActivity
        implements OpenAccountFragment.OpenAccountListener,  AccountFragment.OnAccountListener {
    /**
     * Account type to show after the form completes. It is taken from the intent on first creation,
     * forced to true by onOpenRealAccountClick and kept in the saved state when recreated.
     */
    private boolean realAccountRequested;

    /**
     * Set by OpenAccountActivityInjector; isAccountTypeAvailable dereferences it, so it must be
     * set before the first fragment is chosen.
     */
    public AccountPrefs accountData;

    /**
     * Example: with realAccount true and only a demo account stored, this returns false and the
     * form is shown.
     */
    private boolean isAccountTypeAvailable(boolean realAccount) {
        return realAccount
                ? accountData.hasRealAccount()
                : accountData.hasDemoAccount();
    }

    private OpenAccount getAccountParams() {
        return getIntent().getParcelableExtra("open_account");
    }

    /**
     * The form gets the intent's values with the account type asked for, so a demo launch can
     * open a real account.
     */
    private void showAccountFragment(boolean realAccount) {
        OpenAccount params = getAccountParams();
        Fragment fragment = isAccountTypeAvailable(realAccount)
                ? AccountFragment.newInstance(realAccount)
                // otherwise open account
                : OpenAccountFragment.newInstance(params.isRealAccount() == realAccount ? params
                        : new OpenAccount(params.isNoDepositBonus(), realAccount, params.getMethod(),
                        params.getAffiliateCode(), params.getLang(), params.getUniqueSourceId()));

        replaceFragment(fragment);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment is in content_main, so switching from the form to
        // the account view leaves no old form behind.
        fragmentTransaction.replace(ViewIds.content_main, fragment);
        fragmentTransaction.commit();
    }

    /** Creates an intent that starts {@link OpenAccountActivity} */
    public static Intent createIntent(Context context, OpenAccount openAccount) {
        Intent intent = new Intent(context, OpenAccountActivity.class);
        intent.putExtra("open_account", openAccount);
        return intent;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    Toolbar toolbar;

    @Override
    protected void inject(AppComponent appComponent) {
        buildComponent().inject(this);
    }

    @Override
    public void onAccountOpened() {
        // Reuses realAccountRequested, so the screen shown matches the account type last requested.
        showAccountFragment(realAccountRequested);
    }

    @Override
    public void onOpenRealAccountClick() {
        // The flag is set before showing, so a later onAccountOpened and the saved state keep the
        // real type.
        realAccountRequested = true;
        showAccountFragment(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from Lollipop (API 21) onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, AppResources.colorPrimaryDark));
        }

        setContentView(LayoutIds.activity_simple_usefull);
        toolbar = findViewById(ViewIds.usefull_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs only on first creation; after recreation the fragment manager restores the shown
        // fragment, and only the flag is reloaded.
        if (savedInstanceState == null) {
            realAccountRequested = getAccountParams().isRealAccount();
            showAccountFragment(realAccountRequested);
        } else {
            realAccountRequested = savedInstanceState.getBoolean("agreed");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "agreed" key that onCreate reads back on recreation; despite the name, it
        // holds the requested account type.
        outState.putBoolean("agreed", realAccountRequested);
    }

}
