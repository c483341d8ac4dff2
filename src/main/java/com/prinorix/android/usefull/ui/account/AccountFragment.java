/*
 * Shows the account number for either a real or a demo account and wires four buttons to
 * navigation actions. newInstance stores the real/demo flag in the arguments. onAttach requires
 * the host activity to implement OnAccountListener. onCreateView inflates the layout and attaches
 * the click handlers, and onViewCreated fills in the number text from AccountPrefs. The session
 * field is read by a click handler and by onViewCreated but is not assigned in this class, so it
 * has to be filled through inject before either runs.
 */
package com.prinorix.android.usefull.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.android.usefull.ViewIds;
import com.app.android.usefull.LayoutIds;
import app.account.StringIds;
import account.prefs.AccountPrefs;
import app.component.AppComponent;
import app.base.ui.BaseFragment;
import app.util.AppNavigator;

public class AccountFragment extends BaseFragment {
    /**
     * The view fields are bound in onCreateView and are only valid between onCreateView and
     * onDestroyView.
     */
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

    /**
     * Callback the host activity must implement. Only the open-real-account button reaches it.
     */
    interface OnAccountListener {
        void onOpenRealAccountClick();
    }

    /**
     * The real/demo flag travels in the arguments bundle under EXTRA_IS_REAL_ACCOUNT, and onViewCreated reads
     * it back under the same key.
     */
    public static AccountFragment newInstance(boolean isRealAccount) {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        args.putBoolean("EXTRA_IS_REAL_ACCOUNT", isRealAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater comes from the container's context rather than the inflater parameter, so
        // container must be non-null here.
        LayoutInflater inflaterTheme = LayoutInflater.from(container.getContext());

        View root = inflaterTheme.inflate(LayoutIds.fragment_account, container, false);

        accountNumberView = root.findViewById(ViewIds.account_accountNumberView);
        openTerminalButton = root.findViewById(ViewIds.account_openTerminalView);
        openRealAccountButton = root.findViewById(ViewIds.account_openRealAccount);
        openWebTerminalView = root.findViewById(ViewIds.account_openWebTerminalView);
        cabinetButton = root.findViewById(ViewIds.account_cabinet_button);

        openRealAccountButton.setOnClickListener(v -> {
            // listener was set in onAttach, and the check there throws if the host does not implement
            // the interface.
            listener.onOpenRealAccountClick();
        });

        openTerminalButton.setOnClickListener((v) -> {
            AppNavigator.openMobileTrader(getActivity());
        });

        openWebTerminalView.setOnClickListener((v) -> {
            // The country code comes from the Place stored in AccountPrefs and is passed to the
            // web login.
            String country = session.getPlace().getCountryCode();
            AppNavigator.openWebLogin(getActivity(), country);
        });

        cabinetButton.setOnClickListener((v) -> {
            String url = "https://cabinet.broker.example/client/login";
            AppNavigator.openCustomTab(requireContext(), url);
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is non-null only when the fragment was built through newInstance. The
        // flag defaults to false, which means demo, if the key is absent.
        if (arguments.getBoolean("EXTRA_IS_REAL_ACCOUNT")) {
            int real = session.getRealAccount();
            // For example, a stored real account 12345 is formatted into the account_numberReal
            // string.
            accountNumberView.setText(getString(StringIds.account_numberReal, real));
            // A real account has no use for the open-real-account prompt, so the button is removed
            // from layout.
            openRealAccountButton.setVisibility(View.GONE);
        } else {
            int demo = session.getDemoAccount();
            accountNumberView.setText(getString(StringIds.account_numberDemo, demo));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time so that the click handler can call listener without a null
        // check.
        if (!(context instanceof OnAccountListener)) {
            throw new RuntimeException("Activity must implements OnAccountListener");
        }
        listener = (OnAccountListener) context;
    }
}
