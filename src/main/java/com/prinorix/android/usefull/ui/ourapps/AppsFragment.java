/*
 * Screen listing apps from an OurApps parcelable passed in the arguments. The presenter loads the
 * list and calls back showApps, showEmpty or showError. Row taps travel from the adapter's click
 * stream through the presenter to openApp. The adapter is created once in onCreate and reattached
 * to each new RecyclerView. onDestroyView clears the presenter's subscriptions, including the
 * click binding, so onActivityCreated must bind again.
 */
package com.prinorix.android.usefull.ui.ourapps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.usefull.ViewIds;
import com.app.android.usefull.LayoutIds;
import app.account.StringIds;
import app.model.UsefulDb;
import app.component.AppComponent;
import app.di.OurAppsModule;
import app.model.apps.OurApps;
import app.base.ui.BaseFragment;
import app.util.AppNavigator;

import java.util.ArrayList;
import java.util.List;

public class AppsFragment extends BaseFragment implements AppsListView {
    RecyclerView recyclerView;
    TextView emptyView;

    AppsView presenter;

    private AppsAdapter adapter;

    @Override
    protected void inject(AppComponent appComponent) {
        // Builds the ourApps subcomponent with a module that receives this fragment.
        appComponent.ourAppsComponent(new OurAppsModule(this))
                .inject(this);
    }

    public static AppsFragment newInstance(OurApps ourApps) {
        Bundle args = new Bundle();
        args.putParcelable("extra_our_apps", ourApps);
        AppsFragment fragment = new AppsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts empty, so the list shows nothing until the presenter delivers items.
        List<UsefulDb> items = new ArrayList<>();
        adapter = new AppsAdapter(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_apps, container, false);

        recyclerView = root.findViewById(ViewIds.fragmentUseful_recyclerView);
        emptyView = root.findViewById(ViewIds.base_emptyView);

        setupRecyclerView();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Presenter work is cleared before the view goes away, so no later callback touches views
        // from the destroyed layout.
        presenter.refresh();

        super.onDestroyView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(Throwable e) {
        emptyView.setVisibility(View.VISIBLE);
        // The error's localized message is shown in the same text view used for the empty state.
        emptyView.setText(e.getLocalizedMessage());
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(StringIds.empty_noData);
    }

    @Override
    public void showApps(List<UsefulDb> apps) {
        // Hides any earlier empty or error text before showing the list.
        emptyView.setVisibility(View.GONE);
        adapter.setItems(apps);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments exist only when the fragment was made through newInstance.
        OurApps ourApps = bundle.getParcelable("extra_our_apps");
        presenter.showOurApps(ourApps);
        // Subscribes the presenter to the adapter's click subject. Taps before this call are lost.
        presenter.bindItemClicks(adapter.itemClickStream());
    }

    @Override
    public void openApp(UsefulDb app) {
        Context context = getActivity();
        // Passes the app's market id and path to the navigator, which decides how to open it.
        AppNavigator.openAppOrFallback(context, app.getMarketId(), app.getPath());
    }
}
