/*
 * Drives OpenAccountPresenterImpl.createAccount against the shared StubServer and watches the
 * results through RecordingView, the saved AccountPrefs and Firebase's logged events. setUp starts
 * the server, saves a complete Place and clears earlier events, then builds the presenter from the
 * app component. Each test calls create and then waits on the main looper for a view callback. The
 * route tests show how the no-deposit-bonus and real flags pick the server path, the prefs slot
 * for the returned login and the event names. The failure tests show that a failing service or an
 * incomplete Place ends in the try-again dialog with nothing saved.
 */
package com.prinorix.android.usefull.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorix.android.usefull.data.network.model.AccountNet;
import com.prinorix.bitcoin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import account.prefs.AccountPrefs;
import account.prefs.DefaultAccountPrefs;
import app.component.AppComponent;
import app.locator.AppLocator;
import app.model.Place;
import app.openaccount.OpenAccount;
import stubserver.StubServer;

/** OpenAccountPresenterImpl against the stand-in server, seen through a recording view. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountPresenterTest {
    /**
     * The same StubServer instance for every test, because TestServer starts it only once; its
     * request counts therefore grow across tests.
     */
    private StubServer server;
    private AccountPrefs prefs;
    /**
     * RecordingView is created once per test instance and handed to the presenter in setUp, so its
     * fields reflect only this test's calls.
     */
    private final RecordingView view = new RecordingView();
    private OpenAccountPresenterImpl presenter;

    @Before
    public void setUp() {
        // TestServer.start also turns failing off and sets the server.base.url property, so a
        // failing test cannot leak into the next one; it runs before the component is obtained.
        server = TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppLocator.setInstance(null);
        AppComponent component = AppLocator.companion.get(context);
        prefs = new DefaultAccountPrefs(context);
        // A Place with every field filled; incompletePlaceShowsTryAgainWithoutRequest overwrites
        // it with blanks to reach the no-request branch.
        prefs.savePlace(new Place("DE", "127.0.0.1", "Germany", "10115"));
        // Cleared here so that the exact list comparison in assertRoute sees only the events this
        // test logs.
        FirebaseAnalytics.getInstance(context).clearLoggedEvents();
        presenter = new OpenAccountPresenterImpl(view, component.getAccountRepository(), component.getTracker(), prefs);
    }

    /**
     * Contact details stay fixed; only the two flags change from test to test, and they alone
     * decide the route.
     */
    private void create(boolean noDepositBonus, boolean real) {
        presenter.createAccount("John Smith", "john@example.com", "+4930123456",
                new OpenAccount(noDepositBonus, real, "Bitcoin App", "LTDD", "en", 45));
    }

    /** Counts the path's requests before creating: the request runs in the background. */
    private void assertRoute(boolean noDepositBonus, boolean real, String path, IntSupplier slot, String... events) {
        // Compared as before + 1 rather than 1 because the server is shared and earlier tests may
        // already have hit the same path.
        int before = server.requestCount(path);
        create(noDepositBonus, real);
        // waitFor idles the main looper and polls up to 400 times, 25 ms apart, until
        // onAccountCreated has stored an account.
        TestServer.waitFor(() -> view.created != null);
        assertEquals(before + 1, server.requestCount(path));
        // The request body must carry the submitted name.
        assertTrue(server.lastBody(path).contains("John"));
        // slot is a prefs getter such as getRealAccount; the returned login must have been saved
        // in that slot.
        assertEquals(view.created.getLogin(), slot.getAsInt());
        assertEquals("john@example.com", prefs.getEmail());
        assertProgressShownThenHidden();
        // Exact and ordered, e.g. "open_account_begin" then "open_account_success"; an extra or
        // missing event fails.
        assertEquals(List.of(events), FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents());
    }

    /**
     * RecordingView records every setBrandedToolbar argument in progress; the first must be true
     * and the last false. An empty list throws on get(0) and fails the test.
     */
    private void assertProgressShownThenHidden() {
        assertTrue(view.progress.get(0));
        assertFalse(view.progress.get(view.progress.size() - 1));
    }

    @Test
    public void realWithNoDepositBonusGoesToSoap() {
        // Both flags true take the SOAP service and save a real account.
        assertRoute(true, true, "/soapservices/OpenAccount.svc", prefs::getRealAccount, "open_account_begin", "open_account_success");
    }

    @Test
    public void realWithoutBonusGoesToRestAnonymous() {
        // Real without the bonus goes to the anonymous3 REST path instead.
        assertRoute(false, true, "/api/openaccount/anonymous3", prefs::getRealAccount, "open_account_begin", "open_account_success");
    }

    @Test
    public void demoGoesToRestDemo() {
        // A demo account uses the demo path, the demo prefs slot and the demo event names.
        assertRoute(false, false, "/api/openaccount/demo", prefs::getDemoAccount, "open_account_demo_begin", "open_account_demo_success");
        // Opening a demo account must leave the real account unset.
        assertFalse(prefs.hasRealAccount());
    }

    @Test
    public void failingServiceShowsTryAgainAndSavesNothing() {
        // Reset to false by the next TestServer.start call.
        server.setFailing(true);
        create(true, true);
        TestServer.waitFor(() -> view.tryAgain != null);
        assertProgressShownThenHidden();
        assertFalse(prefs.hasRealAccount());
        // The name stays empty, so nothing from the failed attempt is stored.
        assertEquals("", prefs.getName());
    }

    @Test
    public void incompletePlaceShowsTryAgainWithoutRequest() {
        // Blank second, third and fourth Place fields make the Place incomplete.
        prefs.savePlace(new Place("DE", "", "", ""));
        int before = server.requestCount("/soapservices/OpenAccount.svc");
        create(true, true);
        // Checked without waiting, so the dialog must already be requested inside createAccount,
        // before any background work.
        assertNotNull(view.tryAgain);
        assertProgressShownThenHidden();
        // An unchanged count proves no request was sent.
        assertEquals(before, server.requestCount("/soapservices/OpenAccount.svc"));
    }

    /**
     * Three callbacks record state (created, tryAgain, progress), and isNetworkAvailable always
     * returns true; the other methods do nothing.
     */
    private static final class RecordingView implements OpenAccountView {
        AccountNet created;
        String tryAgain;
        final List<Boolean> progress = new ArrayList<>();

        @Override public void openUri(Uri uri) { }
        @Override public void onAccountCreated(AccountNet account) { created = account; }
        /**
         * String.valueOf turns a null url into "null", so tryAgain is non-null whenever the dialog
         * was requested, which is the signal the tests wait on.
         */
        @Override public void showTryAgainDialog(String url) { tryAgain = String.valueOf(url); }
        @Override public void setDescriptionExpanded(boolean expand) { }
        @Override public void setBrandedToolbar(boolean isBranded) { progress.add(isBranded); }
        @Override public boolean isNetworkAvailable() { return true; }
        @Override public void showMessage(int res, String message) { }
    }
}
