/*
 * Launches OpenAccountActivity from the intent AccountLauncher starts and checks the account
 * screen. With a saved real account it shows that number, hides the open-real button and opens
 * three view links. With a saved demo account the open-real button leads to the form. Filling it
 * creates a real account through "/api/openaccount/anonymous3", after which the screen shows the
 * real number while the demo number stays saved.
 */
package com.prinorix.android.usefull.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.prefs.AccountPrefs;
import account.prefs.DefaultAccountPrefs;
import app.account.AccountLauncher;
import app.locator.AppLocator;
import app.model.Place;
import app.openaccount.OpenAccount;
import stubserver.StubServer;

/** With a saved real account the "open account" button leads to the account screen and its links. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    private StubServer server;

    @Before
    public void setUp() {
        // AppLocator's instance is cleared before each test, so nothing built in an earlier test
        // carries over.
        server = TestServer.start();
        AppLocator.setInstance(null);
    }

    /**
     * A plain host activity receives the intent that AccountLauncher starts, and that intent then
     * launches the screen. The screen therefore gets exactly the extras the launcher puts in.
     */
    private static OpenAccountActivity launch(OpenAccount params) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountLauncher.Companion.openAccount(host, params);
        return Robolectric.buildActivity(OpenAccountActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Each link button must start an ACTION_VIEW intent; the URI it opens is returned for
     * comparison.
     */
    private static String clickAndGetUrl(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void savedRealAccountShowsItsNumberAndLinks() {
        AccountPrefs prefs = new DefaultAccountPrefs(RuntimeEnvironment.getApplication());
        // A saved real account together with a complete place; the country code is stored in
        // lowercase.
        prefs.saveRealAccount(5000042);
        prefs.savePlace(new Place("de", "127.0.0.1", "Germany", "10115"));
        OpenAccount params = new OpenAccount.OpenAccountBuilder().setRealAccount(true).setAffiliateCode("LTDD")
                .setMethod("Bitcoin App").setLang("en").setUniqueSourceId(45).build();
        OpenAccountActivity activity = launch(params);

        TextView number = activity.findViewById(R.id.account_accountNumberView);
        // The label is the account_numberReal string formatted with the saved number.
        assertEquals(activity.getString(R.string.account_numberReal, 5000042), number.getText().toString());
        // With a real account already saved, the button for opening one is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.account_openRealAccount).getVisibility());

        // The terminal app is not installed: its store page opens in a custom tab.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.mobiletrader",
                clickAndGetUrl(activity, R.id.account_openTerminalView));
        // The web terminal and the cabinet buttons each open their own login page.
        assertEquals("https://webtrader.broker.example/login", clickAndGetUrl(activity, R.id.account_openWebTerminalView));
        assertEquals("https://cabinet.broker.example/client/login", clickAndGetUrl(activity, R.id.account_cabinet_button));
    }

    @Test
    public void demoAccountsOpenRealAccountGoesToTheRealFormAndKeepsTheDemoLogin() {
        AccountPrefs prefs = new DefaultAccountPrefs(RuntimeEnvironment.getApplication());
        prefs.saveDemoAccount(7000011);
        prefs.savePlace(new Place("de", "127.0.0.1", "Germany", "10115"));
        // Built with the positional constructor rather than the builder.
        OpenAccountActivity activity = launch(new OpenAccount(false, false, "Bitcoin App", "LTDD", "en", 45));
        TextView number = activity.findViewById(R.id.account_accountNumberView);
        assertEquals(activity.getString(R.string.account_numberDemo, 7000011), number.getText().toString());

        activity.findViewById(R.id.account_openRealAccount).performClick();
        // Draining the main looper lets the posted switch to the form run before its visibility is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.accountOpen_agreeGroup).getVisibility());
        ((EditText) activity.findViewById(R.id.accountOpen_nameEdit)).setText("John Smith");
        ((EditText) activity.findViewById(R.id.accountOpen_emailEdit)).setText("john@example.com");
        ((EditText) activity.findViewById(R.id.accountOpen_phoneEdit)).setText("+4930123456");
        activity.findViewById(R.id.accountOpen_agreeCheckBox).performClick();
        // Only the difference in requests to the creation path matters, and it must be exactly
        // one.
        int before = server.requestCount("/api/openaccount/anonymous3");
        activity.findViewById(R.id.accountOpen_createAccountButton).performClick();
        // Creation finishes asynchronously. The test waits until prefs hold a real account, then
        // drains the main looper so the result reaches the views.
        TestServer.waitFor(prefs::hasRealAccount);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(before + 1, server.requestCount("/api/openaccount/anonymous3"));
        number = activity.findViewById(R.id.account_accountNumberView);
        // The expected number is whatever the server assigned, read back from prefs.
        assertEquals(activity.getString(R.string.account_numberReal, prefs.getRealAccount()), number.getText().toString());
        // Creating the real account leaves the demo login untouched.
        assertEquals(7000011, prefs.getDemoAccount());
    }
}
