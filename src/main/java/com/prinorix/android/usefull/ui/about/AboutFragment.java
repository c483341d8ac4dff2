/*
 * Shows an AboutInfo's description and version and wires three buttons to AppNavigator actions:
 * other apps, rating and sharing. The AboutInfo travels in the fragment arguments under
 * EXTRA_ABOUT. newInstance sets it, and getAboutInfo reads it back each time it is needed, so it
 * survives fragment recreation.
 */
package com.prinorix.android.usefull.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.android.usefull.LayoutIds;
import com.app.android.usefull.ViewIds;
import app.base.ui.BaseFragment;
import app.model.AboutInfo;
import app.component.AppComponent;
import app.util.AppNavigator;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    public static final String EXTRA_ABOUT = "extra_about";


    /**
     * Reads the value newInstance stored under EXTRA_ABOUT. onCreateView and onClick dereference it, so it
     * must not be null.
     */
    private AboutInfo getAboutInfo() {
        return getArguments().getParcelable(EXTRA_ABOUT);
    }

    /**
     * Fills the arguments bundle that getAboutInfo reads; a fragment built with the bare
     * constructor has no arguments.
     */
    public static AboutFragment newInstance(AboutInfo about) {
        AboutFragment fragment = new AboutFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ABOUT, about);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_about, container, false);
        TextView desc = rootView.findViewById(ViewIds.about_desc);
        // getAboutInfo is read again from the arguments for each use instead of being cached in a
        // field.
        desc.setText(getAboutInfo().getDesc());
        TextView version = rootView.findViewById(ViewIds.about_versionTextView);
        version.setText(getAboutInfo().getVersion());

        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        rootView.findViewById(ViewIds.about_diffAppBtn).setOnClickListener(this);
        rootView.findViewById(ViewIds.about_rateBtn).setOnClickListener(this);
        rootView.findViewById(ViewIds.about_shareBtn).setOnClickListener(this);

        return rootView;
    }

    /**
     * Dispatches on the three button ids registered in onCreateView. Clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.about_diffAppBtn) {
            AppNavigator.openOtherApps(getActivity());
        } else if (view.getId() == ViewIds.about_rateBtn) {
            AppNavigator.rateApp(getActivity());
        } else if (view.getId() == ViewIds.about_shareBtn) {
            AppNavigator.shareApp(getActivity(), getAboutInfo().getShareMessage(), getAboutInfo().getAppName());
        }
    }
}
