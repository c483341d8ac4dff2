/*
 * Base for the app's activities. onCreate tints the status bar on Lollipop and later, then passes
 * the component from buildComponent to the subclass's inject, so injected fields are ready once
 * super.onCreate returns. The class also keeps at most one progress dialog at a time and maps back
 * presses onto the fragment back stack.
 */
package app.base.ui;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.account.AppResources;
import app.component.AppComponent;
import app.locator.AppLocator;
import app.util.DialogUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the dialog from the last showProgress call; dismissProgress sets it back to null after
     * cancelling it.
     */
    private ProgressDialog progressDialog;

    protected abstract void inject(AppComponent injector);

    protected AppComponent buildComponent() {
        return AppLocator.companion.get(this);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public void showProgress(String text) {
        // Any dialog still showing is cancelled first, so a second call replaces the dialog rather
        // than stacking another on top.
        dismissProgress();
        progressDialog = DialogUtils.createProgressDialog(this, text);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops only while more than one entry remains, so the first fragment is never popped. With
        // one entry or none, the activity finishes instead.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(AppResources.colorPrimaryDark));
        }
        inject(buildComponent());
    }
}
