/*
 * Drives the real-account form that AccountLauncher opens. It checks the email prefilled from
 * prefs, the create button that unlocks only after the agreement box, a progress dialog during the
 * SOAP request, and the saved name, phone and account. It also checks the success toast and the
 * number shown. Further tests cover a click with no network, which only shows a message, and a
 * form recreated before it is filled. The last one covers a form view rebuilt from the back stack,
 * where the old view's validation no longer marks errors.
 */
package com.prinorix.android.usefull.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.android.usefull.ViewIds;
import com.google.android.material.textfield.TextInputLayout;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.prefs.AccountPrefs;
import account.prefs.DefaultAccountPrefs;
import app.account.AccountLauncher;
import app.locator.AppLocator;
import app.openaccount.OpenAccount;
import stubserver.StubServer;

/** The "open account" button's OpenAccount, through AccountLauncher, to the form and a created account. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountActivityTest {
    /**
     * Requests to this path are counted before and after a click to see whether creation reached
     * the server.
     */
    private static final String SOAP = "/soapservices/OpenAccount.svc";
    private StubServer server;
    private AccountPrefs prefs;

    @Before
    public void setUp() {
        server = TestServer.start();
        AppLocator.setInstance(null);
        prefs = new DefaultAccountPrefs(RuntimeEnvironment.getApplication());
    }

    /** Built as InfosFragment.onClickOpenAccount builds it, started as AccountLauncher starts it. */
    private ActivityController<OpenAccountActivity> launchForm() {
        OpenAccount params = new OpenAccount.OpenAccountBuilder().setRealAccount(true).setAffiliateCode("LTDD")
                .setMethod("Bitcoin App").setLang("en").setUniqueSourceId(45).build();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountLauncher.Companion.openAccount(host, params);
        // Returns the controller after setup rather than the activity, so a test can recreate it
        // before calling get.
        return Robolectric.buildActivity(OpenAccountActivity.class, shadowOf(host).getNextStartedActivity())
                .setup();
    }

    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void filledFormCreatesRealAccountAndShowsItsNumber() {
        // The email is saved before launch so the form can be checked for showing it already
        // filled.
        prefs.saveEmail("john@example.com");
        OpenAccountActivity activity = launchForm().get();
        assertEquals(activity.getString(R.string.accountForm_title), activity.getSupportActionBar().getTitle());
        assertEquals("john@example.com", ((EditText) activity.findViewById(R.id.accountOpen_emailEdit)).getText().toString());
        // The presenter's trading-country lookup saves the place that creation needs.
        TestServer.waitFor(() -> !prefs.getPlace().isIncomplete());

        // With name, email and phone all filled, the create button stays disabled until the
        // agreement box is clicked.
        fill(activity, R.id.accountOpen_nameEdit, "John Smith");
        fill(activity, R.id.accountOpen_phoneEdit, "+4930123456");
        TextView create = activity.findViewById(R.id.accountOpen_createAccountButton);
        assertFalse(create.isEnabled());
        activity.findViewById(R.id.accountOpen_agreeCheckBox).performClick();
        assertTrue(create.isEnabled());

        int before = server.requestCount(SOAP);
        create.performClick();
        // The latest dialog right after the click must be a ProgressDialog that is showing; it
        // must be dismissed once creation ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        TestServer.waitFor(prefs::hasRealAccount);
        // Drains the main looper so the dismissal, the toast and the new number are applied before
        // they are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(before + 1, server.requestCount(SOAP));
        assertFalse(progress.isShowing());
        assertEquals("John Smith", prefs.getName());
        assertEquals("+4930123456", prefs.getPhone());
        // Success is announced with the account_successOpened toast.
        assertEquals(activity.getString(R.string.account_successOpened), ShadowToast.getTextOfLatestToast());
        TextView number = activity.findViewById(R.id.account_accountNumberView);
        assertEquals(activity.getString(R.string.account_numberReal, prefs.getRealAccount()), number.getText().toString());
    }

    @Test
    public void withoutNetworkCreateOnlyShowsTheMessage() {
        OpenAccountActivity activity = launchForm().get();
        TestServer.waitFor(() -> !prefs.getPlace().isIncomplete());
        // Setting no active network makes the connectivity check fail for the click that follows.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = server.requestCount(SOAP);

        // The form is left unfilled; the click must only show the network message, with no request
        // sent and no account saved.
        activity.findViewById(R.id.accountOpen_createAccountButton).performClick();

        assertEquals(activity.getString(R.string.error_networkNotAvailable), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requestCount(SOAP));
        assertFalse(prefs.hasRealAccount());
    }

    @Test
    public void recreatedRealFormStillShowsTheRealAccountOnceCreated() {
        // recreate() runs before get, so the fields are filled on the activity built after the
        // change. Creation must still end with the real number shown.
        OpenAccountActivity activity = launchForm().recreate().get();
        TestServer.waitFor(() -> !prefs.getPlace().isIncomplete());
        fill(activity, R.id.accountOpen_nameEdit, "John Smith");
        fill(activity, R.id.accountOpen_emailEdit, "john@example.com");
        fill(activity, R.id.accountOpen_phoneEdit, "+4930123456");
        activity.findViewById(R.id.accountOpen_agreeCheckBox).performClick();

        activity.findViewById(R.id.accountOpen_createAccountButton).performClick();
        TestServer.waitFor(prefs::hasRealAccount);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView number = activity.findViewById(R.id.account_accountNumberView);
        assertEquals(activity.getString(R.string.account_numberReal, prefs.getRealAccount()), number.getText().toString());
    }

    @Test
    public void formViewBuiltAgainFromTheBackStackDropsTheOldValidation() {
        OpenAccountActivity activity = launchForm().get();
        EditText oldName = activity.findViewById(R.id.accountOpen_nameEdit);
        TextInputLayout oldLayout = activity.findViewById(R.id.accountOpen_nameTextInputLayout);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Replacing the form with an empty Fragment on the back stack destroys its view, while the
        // old EditText and layout are still held here.
        fragments.beginTransaction().replace(ViewIds.content_main, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();

        // "1" is a name the validator rejects, as the rebuilt view shows below. Typing it into the
        // destroyed view must leave the old layout without an error.
        oldName.setText("1");
        assertNull(oldLayout.getError());

        // Popping the back stack builds a fresh form view, and the same input now marks an error
        // on the new layout.
        fragments.popBackStackImmediate();
        fill(activity, R.id.accountOpen_nameEdit, "1");
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.accountOpen_nameTextInputLayout)).getError());
    }
}
