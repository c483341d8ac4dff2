/*
 * Shows one info entry full-screen: a title and an HTML description, both passed in the arguments
 * bundle. ButterKnife binds the views in onCreateView and releases them in onDestroyView. Once the
 * view exists, the description is wrapped into a page by HtmlTemplates and loaded into the
 * WebView, and links in that page open in a custom tab. A tap on the background or on the close
 * icon goes back. The open-account button builds an OpenAccount request and hands it to
 * AccountLauncher.
 */
package com.prinorix.bitcoin.ui.info;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import app.account.AccountLauncher;
import app.openaccount.OpenAccount;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.util.HtmlTemplates;
import app.util.AppNavigator;
import com.prinorix.bitcoin.ui.base.BaseFragment;

public class InfoFragment extends BaseFragment {
    @BindView(R.id.fragmentInfo_close)
    ImageView closeView;
    @BindView(R.id.fragmentInfo_title)
    TextView titleView;
    @BindView(R.id.fragmentInfo_desc)
    TextView descView;
    @BindView(R.id.fragmentInfo_descWebView)
    WebView webView;

    private Unbinder unbinder;

    /**
     * The two keys written here must match the ones read by getTitleArg and getDescArg.
     */
    public static InfoFragment newInstance(String title, String desc) {
        Bundle args = new Bundle();
        args.putString("EXTRA_TITLE", title);
        args.putString("EXTRA_DESC", desc);

        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_info, container, false);

        // The Unbinder kept here is released in onDestroyView. Binding happens on every inflate, so each
        // inflate needs its matching unbind.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView.setText(getTitleArg());

        // Masking with 0xffffff drops the alpha byte, so only RGB reaches the template; an opaque
        // white 0xFFFFFFFF becomes 0xffffff, giving "ffffff".
        int bg = ContextCompat.getColor(getContext(), R.color.white);
        String bgHex = Integer.toHexString(bg & 0xffffff);

        int underlineColor = ContextCompat.getColor(getContext(), R.color.transparent);
        String underlineColorHex = Integer.toHexString(underlineColor & 0xffffff);
        String style = "1";

        String body = HtmlTemplates.buildHtml(getDescArg(), bgHex, underlineColorHex, style);
        String wrappedHtml = HtmlTemplates.scaleImages(body);

        // A transparent WebView lets the views behind it show wherever the loaded page draws no
        // background of its own.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadDataWithBaseURL("", wrappedHtml, "text/html", "UTF-8", "");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppNavigator.openCustomTab(view.getContext(), url);
                return true;
            }
        });
    }

    @Override
    protected void onReady() { }

    /**
     * InfosFragment.onInfoClick adds this screen to the back stack, so the back press pops it and
     * the list shows again.
     */
    @OnClick({R.id.fragmentInfo_parent, R.id.fragmentInfo_close})
    void closeView() {
        getActivity().onBackPressed();
    }

    /**
     * getArguments() is only set by newInstance; a fragment created any other way has no bundle,
     * and both getters fail on it.
     */
    private String getTitleArg() {
        return getArguments().getString("EXTRA_TITLE");
    }

    private String getDescArg() {
        return getArguments().getString("EXTRA_DESC");
    }

    /**
     * Builds a real-account request with a fixed affiliate code, method label and source id, plus
     * the language stored in the local data source, then launches it with a context that must be
     * attached.
     */
    @OnClick(R.id.fragmentInfo_openAccount)
    void onClickOpenAccount() {
        OpenAccount.OpenAccountBuilder  builder = new OpenAccount.OpenAccountBuilder();
        builder.setRealAccount(true);
        getAppComponent();
        builder.setAffiliateCode("LTDD");
        builder.setMethod("Bitcoin App");
        builder.setLang(getAppComponent().getLocalDataSource().getLanguage());
        getAppComponent();
        builder.setUniqueSourceId(45);

        OpenAccount openAccount = builder.build();

        AccountLauncher.Companion.openAccount(requireContext(), openAccount);
    }
}
