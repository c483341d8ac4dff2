/*
 * Lists info entries and opens the detail screen for a tapped entry. onCreate makes the presenter,
 * which registers itself through deliver. onCreateView binds the views and attaches a fresh
 * adapter, and onViewCreated asks the presenter to load, which comes back through showInfos.
 * onDestroyView unbinds the views and clears the presenter's pending work. A tapped row replaces
 * the content area with InfoFragment on the back stack; the button starts account opening.
 */
package com.prinorix.bitcoin.ui.infos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.ui.base.BaseFragment;
import com.prinorix.bitcoin.ui.info.InfoFragment;

import app.account.AccountLauncher;
import app.openaccount.OpenAccount;

import java.util.List;

public class InfosFragment extends BaseFragment implements InfosView,
    InfosAdapter.OnInfoClickListener {

    @BindView(R.id.fragmentInformation_infoRv)
    RecyclerView inforRv;

    private InfosPresenter presenter;
    private InfosAdapter adapter;

    private Unbinder unbinder;

    public static InfosFragment newInstance() {
        Bundle args = new Bundle();

        InfosFragment fragment = new InfosFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The presenter must exist before onViewCreated calls loadInfos. Its constructor calls deliver, which is
     * the only place the presenter field is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter hands itself back through deliver()
        new InfosPresenterImpl(getAppComponent().getQuoteRepository(), this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_infolist, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initRecyclerView();

        return rootView;
    }

    @Override
    protected void onReady() { }

    /**
     * Must run after ButterKnife.bind, since inforRv is null before that; each new view gets a new
     * empty adapter, filled by the load in onViewCreated.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new InfosAdapter(this);

        inforRv.setLayoutManager(layoutManager);
        inforRv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Clearing stops a load still in flight from calling showInfos after this view and its
        // adapter are gone.
        presenter.clear();
    }

    @Override
    public void deliver(InfosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, including when InfoFragment is popped and this view
        // is rebuilt, so the list is loaded again.
        presenter.loadInfos();
    }

    @Override
    public void showInfos(List<InfoBitcoin> infos) {
        // Called on the main thread, because the presenter observes its results there.
        adapter.setInfos(infos);
    }

    /**
     * Builds the same real-account request as InfoFragment and launches it with a context that
     * must be attached.
     */
    @OnClick(R.id.fragmentInformation_openAccount)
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

    @Override
    public void onInfoClick(InfoBitcoin info) {
        // Replacing android.R.id.content covers the whole activity content; addToBackStack lets
        // InfoFragment's back press return to this list.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content,
            InfoFragment.newInstance(info.getTitle(), info.getDesc()));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
