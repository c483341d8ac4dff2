package com.prinorix.android.usefull.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.usefull.android.core.Ids;
import app.usefull.android.core.Layouts;
import app.account.StringIds;
import account.prefs.AccountPrefs;
import app.component.AppComponent;
import app.base.ui.BaseFragment;
import app.util.AppNavigator;

/**
 * Shows the stored real or demo account number and links to the terminal, web login and cabinet.
 * The host activity must implement OnAccountListener.
 */
public class AccountFragment extends BaseFragment {
    TextView accountNumberView;
    Button openTerminalButton;
    Button openRealAccountButton;
    Button cabinetButton;
    View openWebTerminalView;

    AccountPrefs session;

    private OnAccountListener listener;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    interface OnAccountListener {
        void onOpenRealAccountClick();
    }

    /**
     * The real/demo flag travels in the arguments bundle under EXTRA_IS_REAL_ACCOUNT, and a1 reads
     * it back under the same key.
     */
    public static AccountFragment newInstance(boolean isRealAccount) {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        args.putBoolean("EXTRA_IS_REAL_ACCOUNT", isRealAccount);
        fragment.G1(args);
        return fragment;
    }

    @Override
    public View F0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context rather than the supplied inflater, so container
        // must be non-null here.
        LayoutInflater inflaterTheme = LayoutInflater.from(container.getContext());

        View root = inflaterTheme.inflate(Layouts.fragment_account, container, false);

        accountNumberView = root.findViewById(Ids.account_accountNumberView);
        openTerminalButton = root.findViewById(Ids.account_openTerminalView);
        openRealAccountButton = root.findViewById(Ids.account_openRealAccount);
        openWebTerminalView = root.findViewById(Ids.account_openWebTerminalView);
        cabinetButton = root.findViewById(Ids.account_cabinet_button);

        openRealAccountButton.setOnClickListener(v -> {
            // listener was set in y0, and the check there throws if the host does not implement
            // the interface.
            listener.onOpenRealAccountClick();
        });

        openTerminalButton.setOnClickListener((v) -> {
            AppNavigator.openTerminal(F());
        });

        openWebTerminalView.setOnClickListener((v) -> {
            // The country code is read at click time, so a place saved after the view was built is
            // still used.
            String country = session.getPlace().getCountryCode();
            AppNavigator.openWebLogin(F(), country);
        });

        cabinetButton.setOnClickListener((v) -> {
            String url = "https://cabinet.broker.example/client/login";
            AppNavigator.openCustomTab(A1(), url);
        });

        return root;
    }

    @Override
    public void I0() {
        super.I0();
    }

    @Override
    public void a1(View view, Bundle savedInstanceState) {
        super.a1(view, savedInstanceState);
        Bundle arguments = K();
        // A missing key reads as false, which shows the demo number. The real case also hides the
        // open-real-account button.
        if (arguments.getBoolean("EXTRA_IS_REAL_ACCOUNT")) {
            int real = session.getRealAccount();
            accountNumberView.setText(g0(StringIds.account_numberReal, real));
            openRealAccountButton.setVisibility(View.GONE);
        } else {
            int demo = session.getDemoAccount();
            accountNumberView.setText(g0(StringIds.account_numberDemo, demo));
        }
    }

    @Override
    public void y0(Context context) {
        super.y0(context);
        // Fails at once with a RuntimeException when the host context does not implement
        // OnAccountListener.
        boolean result = context instanceof OnAccountListener;
        if (!result) {
            throw new RuntimeException("Activity must implements OnAccountListener");
        }
        listener = (OnAccountListener) context;
    }
}
