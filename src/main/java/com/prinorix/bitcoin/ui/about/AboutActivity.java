/*
 * Hosts the about screen: a toolbar-backed activity that shows AboutFragment inside the shared
 * simple layout. onCreate binds the toolbar, makes it the action bar with a title and an up arrow,
 * and adds the fragment once. The up arrow is routed to the back action.
 */
package com.prinorix.bitcoin.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back here, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.aboutScreen_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // On a restore the fragment manager already re-creates the fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFrame, AboutFragment.newInstance());
            transaction.commit();
        }
    }
}
