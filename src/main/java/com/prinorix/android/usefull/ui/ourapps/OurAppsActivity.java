package com.prinorix.android.usefull.ui.ourapps;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u;

import app.usefull.android.core.Ids;
import app.usefull.android.core.Layouts;
import app.account.StringIds;
import app.component.AppComponent;
import app.model.apps.OurApps;
import app.base.ui.BaseActivity;

public class OurAppsActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    protected void inject(AppComponent appComponent) {
    }

    @Override
    public boolean O() {
        // Calls onBackPressed and reports the event as handled by returning true.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_simple_usefull);
        toolbar = findViewById(Ids.usefull_toolbar);
        Q(toolbar);

        androidx.appcompat.app.a actionBar = J();
        if (actionBar != null) {
            actionBar.w(StringIds.ourApps_name);
            actionBar.s(true);
        }

        Intent intent = getIntent();
        // Without the ourApps bundle extra, the activity shows only the toolbar and no list is
        // added.
        Bundle bundle = intent.getBundleExtra("ourApps");
        if (bundle == null) {
            return;
        }

        OurApps ourApps = bundle.getParcelable("ourApps");

        // Only when savedInstanceState is null, so recreating the activity does not add a second
        // AppsFragment.
        if (savedInstanceState == null) {
            u ft = y().i();
            ft.p(Ids.content_main, AppsFragment.newInstance(ourApps));
            ft.h();
        }
    }
}
