/*
 * Shows the about page: an HTML-formatted description, the app version, and three buttons that
 * open the site, the rating page or a share action through ExternalLinks. onCreateView inflates
 * the layout, binds the views and fills the texts. onDestroyView releases the bindings before the
 * superclass tears the view down. Clicks from all three buttons arrive in one handler that
 * dispatches on the view id.
 */
package com.prinorix.bitcoin.ui.about;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.ui.base.BaseFragment;
import com.prinorix.bitcoin.util.ExternalLinks;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.about_openSiteBtn)
    Button openSiteBtn;

    @BindView(R.id.about_rateBtn)
    ImageView rateBtn;

    @BindView(R.id.about_shareBtn)
    ImageView shareBtn;

    @BindView(R.id.about_versionTextView)
    TextView versionTextView;

    @BindView(R.id.about_desc)
    TextView aboutDescView;

    /**
     * Assigned only in onCreateView. onDestroyView() relies on it being set.
     */
    private Unbinder unbinder;

    /**
     * Required by BaseFragment, which calls it from onCreate; this screen needs no setup there.
     */
    @Override
    protected void onReady() {
        // nothing
    }

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The message string is parsed as HTML, so markup in the resource shows as styled text.
        aboutDescView.setText(Html.fromHtml(getString(R.string.aboutScreen_message)));
        showVersion(versionTextView);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound fields and click listeners, so the destroyed view hierarchy
        // is no longer reachable from this fragment.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.about_openSiteBtn, R.id.about_rateBtn, R.id.about_shareBtn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_openSiteBtn:
                ExternalLinks.openSite(getActivity());
                break;
            case R.id.about_rateBtn:
                ExternalLinks.rate(getActivity());
                break;
            case R.id.about_shareBtn:
                ExternalLinks.share(getActivity());
                break;
        }
    }

    /**
     * Formats the fixed version string into the aboutScreen_version resource and puts the result
     * in the given view.
     */
    private void showVersion(TextView textView) {
        String version = "0.12.3";
        String text = getString(R.string.aboutScreen_version, version);
        textView.setText(text);
    }
}
