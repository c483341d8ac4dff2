/*
 * Hosts AppsFragment under a toolbar whose up arrow acts as back. The OurApps value is read from a
 * bundle extra "ourApps" and then from the parcelable "ourApps" inside that bundle. Without the
 * bundle, the activity shows only the toolbar. The fragment is added only on first creation,
 * because after recreation the fragment manager restores it.
 */
package com.prinorix.android.usefull.ui.ourapps;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.usefull.ViewIds;
import com.app.android.usefull.LayoutIds;
import app.account.StringIds;
import app.component.AppComponent;
import app.model.apps.OurApps;
import app.base.ui.BaseActivity;

public class OurAppsActivity extends BaseActivity {
    Toolbar toolbar;

    /**
     * Nothing is injected for this activity.
     */
    @Override
    protected void inject(AppComponent appComponent) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed through back handling instead of a parent activity.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_simple_usefull);
        toolbar = findViewById(ViewIds.usefull_toolbar);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(StringIds.ourApps_name);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("ourApps");
        // A missing extra leaves the content area without a fragment.
        if (bundle == null) {
            return;
        }

        OurApps ourApps = bundle.getParcelable("ourApps");

        // Skipped on recreation, so that a second AppsFragment is not stacked on the restored one.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(ViewIds.content_main, AppsFragment.newInstance(ourApps));
            ft.commit();
        }
    }
}
