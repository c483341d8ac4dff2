/*
 * Hosts AboutFragment in a toolbar layout whose up button acts as back. It takes an AboutInfo from
 * a Bundle extra stored in the intent under AboutFragment.EXTRA_ABOUT, and that same key also
 * names the parcelable inside the bundle.
 */
package com.prinorix.android.usefull.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.usefull.LayoutIds;
import app.account.StringIds;
import com.app.android.usefull.ViewIds;
import app.base.ui.BaseActivity;
import app.model.AboutInfo;
import app.component.AppComponent;

public class AboutActivity extends BaseActivity {

    @Override
    protected void inject(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_simple_usefull);
        Toolbar toolbar = findViewById(ViewIds.usefull_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(StringIds.aboutScreen_name);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle args = getIntent().getBundleExtra(AboutFragment.EXTRA_ABOUT);
        if (args == null) {
            // Without the bundle no fragment is added, and the screen shows only the toolbar.
            return;
        }

        AboutInfo about = args.getParcelable(AboutFragment.EXTRA_ABOUT);

        // On recreation the fragment manager restores the fragment already shown, so the
        // transaction runs only on first creation, keeping the restored one instead of replacing
        // it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ViewIds.content_main, AboutFragment.newInstance(about));
            transaction.commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
