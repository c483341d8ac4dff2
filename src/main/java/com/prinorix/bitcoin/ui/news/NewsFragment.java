/*
 * Screen that lists news items and offers a button that opens an account form. In onReady it
 * builds a NewsComponent with itself as the NewsView and injects the presenter. That must happen
 * before onViewCreated asks the presenter to load, because the presenter later calls showNews back
 * with the sorted list. Tapping a row replaces the activity's content with an InfoFragment.
 * Tapping the button builds an OpenAccount request and passes it to AccountLauncher.
 */
package com.prinorix.bitcoin.ui.news;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.ui.base.BaseFragment;
import com.prinorix.bitcoin.ui.info.InfoFragment;

import app.account.AccountLauncher;
import app.openaccount.OpenAccount;

import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends BaseFragment implements NewsView, NewsAdapter.OnNewsClickListener {

    @BindView(R.id.fragmentNewsList_recyclerView)
    RecyclerView recyclerView;
    @Inject
    NewsPresenter presenter;

    private Unbinder unbinder;
    private NewsAdapter adapter;

    /**
     * Takes no arguments; the empty Bundle is attached so that getArguments returns a Bundle
     * rather than null.
     */
    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news_list, container, false);
        // Binds recyclerView and the open-account click handler to this inflated view; the
        // Unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is cleared each time the view is destroyed, before unbind sets
        // recyclerView back to null.
        presenter.clear();
        unbinder.unbind();
    }

    @Override
    protected void onReady() {
        // Builds the news subcomponent with this fragment as the NewsView and fills presenter,
        // which onViewCreated uses right after.
        getAppComponent()
                .newNewsSubcomponent(new NewsModule(NewsFragment.this))
                .inject(NewsFragment.this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view creation starts a new load, and the result arrives through showNews.
        presenter.loadNews();
    }

    /**
     * Runs on the main thread with each loaded list. Each call creates a new adapter and layout
     * manager and adds one more scroll listener and divider to the same RecyclerView.
     */
    @Override
    public void showNews(List<Mt5NewsAnalytic> news) {

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        adapter = new NewsAdapter(news);
        // Row taps come back to this fragment through onNewsClick.
        adapter.setListener(NewsFragment.this);

        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The divider takes its orientation from the layout manager, which is vertical by default,
        // and is drawn with the grey drawable.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), llm.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_grey));
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Requests a real account using fixed source values and the stored language, then passes the
     * request to AccountLauncher with this fragment's context.
     */
    @OnClick(R.id.fragmentNewsList_openAccount)
    void onClickOpenAccount() {

        OpenAccount.OpenAccountBuilder builder = new OpenAccount.OpenAccountBuilder();
        builder.setRealAccount(true);
        getAppComponent();
        builder.setAffiliateCode("YOUR_PARTNER_CODE");
        builder.setMethod("Bitcoin App");
        // The language is read from the local data source at the moment of the click.
        builder.setLang(getAppComponent().getLocalDataSource().getLanguage());
        getAppComponent();
        builder.setUniqueSourceId(45);

        OpenAccount openAccount = builder.build();
        // requireContext throws if the fragment is not attached when the click arrives.
        AccountLauncher.Companion.openAccount(requireContext(), openAccount);
    }

    /**
     * Only the title, rendered from its HTML as the row shows it, and the body reach InfoFragment.
     * The target is android.R.id.content, the activity's root content area, not this fragment's
     * container.
     */
    @Override
    public void onNewsClick(Mt5NewsAnalytic news, int position) {

        FragmentTransaction ftrx = getFragmentManager().beginTransaction();
        ftrx.replace(android.R.id.content, InfoFragment.newInstance(Html.fromHtml(news.getTitle()).toString(), news.getBody()));
        // With the transaction on the back stack, Back reverses the replace and brings the
        // previous content back.
        ftrx.addToBackStack(null);
        ftrx.commit();
    }
}
