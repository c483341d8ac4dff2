package com.prinorix.bitcoin.ui.chartfull;

import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.repository.BitcoinRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Loads chart data for the view and keeps the running request so the next one or clear() can
 * cancel it.
 */
public class ChartPresenterImpl implements ChartPresenter {

  private final BitcoinRepository repository;
  private final ChartView view;
  private final CompositeDisposable subscriptions;

  public ChartPresenterImpl(BitcoinRepository repository, ChartView view) {
    this.repository = repository;
    this.view = view;
    // The view receives this presenter while it is still being constructed.
    this.view.deliver(this);
    this.subscriptions = new CompositeDisposable();
  }

  @Override
  public void clear() {
    subscriptions.clear();
  }

  @Override
  public void loadCharts(String interval, Quote quote, int from, int to) {
    // Without a quote nothing is requested and showCharts is never called.
    if (quote == null) {
      return;
    }

    // Only the newest interval's answer may reach the view, so earlier requests are cancelled.
    subscriptions.clear();
    Disposable disposable = repository.getCombinedCharts(quote, interval, from, to)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(iChartList -> {
        // The quote captured at request time is passed back, so the view draws data for the quote
        // it asked for.
        view.showCharts(iChartList, quote);
      }, e -> {
        // Failures are only logged. The view is not told and keeps its current chart.
        timber.log.Timber.e(e, "error in charts");
      });
    // Kept until the next call or clear().
    subscriptions.add(disposable);
  }
}
