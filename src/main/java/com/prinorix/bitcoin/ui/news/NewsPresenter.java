/*
 * Loads news from the repository, sorts it, and passes the result to the view.
 */
package com.prinorix.bitcoin.ui.news;

import com.prinorix.bitcoin.repository.BitcoinRepository;
import com.prinorix.bitcoin.ui.base.DisposableHost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class NewsPresenter extends DisposableHost {

    private final NewsView view;
    private final BitcoinRepository repository;

    public NewsPresenter(NewsView view, BitcoinRepository repository) {

        this.view = view;
        this.repository = repository;
    }

    /**
     * Fetching is subscribed on the io scheduler, and the sort runs in map before observeOn, so it
     * happens before the switch to the main thread. Errors are only logged, so the view gets no
     * call on failure. The subscription is passed to add so the host holds it.
     */
    public void loadNews() {

        add(repository.getNews()
                .map(NewsSortFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.showNews(list), throwable -> Timber.e(throwable, "error in getNews")));
    }
}
