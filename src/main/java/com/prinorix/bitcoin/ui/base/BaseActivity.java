/*
 * Common base for the app's activities: gives access to the app-wide component, colours the status
 * bar on API 21 and later, and lets subclasses set the action bar logo and a title. Titles set by
 * string or by resource id are both shown with two leading spaces.
 */
package com.prinorix.bitcoin.ui.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.AppComponent;
import com.prinorix.bitcoin.R;

public abstract class BaseActivity extends AppCompatActivity {

    protected AppComponent getAppComponent() {
        return App.getInstance(this).getAppComponent();
    }

    public void setLogoRes(int logoRes) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setLogo(logoRes);
        }
    }

    public void setTitleText(String title) {
        final String text = "  " + title;
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(text);
        } else {
            // Without an action bar the title is dropped and only logged at debug level.
            timber.log.Timber.d("setTitle: actionBar == null");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from Lollipop, so older devices keep the theme's
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Titles set from a resource id also get the padding. setLogoRes does not go through this
     * path.
     */
    @Override
    public void setTitle(int titleId) {
        setTitleText(getString(titleId));
    }
}
