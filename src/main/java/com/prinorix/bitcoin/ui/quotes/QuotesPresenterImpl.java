/*
 * Fetches quotes and two-week daily charts from BitcoinRepository on an IO thread and delivers the
 * results to QuotesView on the Android main thread. Each subscription is passed to add for the
 * DisposableHost base to hold. The constructor hands the presenter to the view. loadChart records
 * the quote that openFullChart later passes on.
 */
package com.prinorix.bitcoin.ui.quotes;

import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.repository.BitcoinRepository;
import com.prinorix.bitcoin.ui.base.DisposableHost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.Calendar;

public class QuotesPresenterImpl extends DisposableHost implements QuotesPresenter {

    private final BitcoinRepository repository;
    private final QuotesView view;
    private Quote selectedQuote;

    public QuotesPresenterImpl(BitcoinRepository repository, QuotesView view) {
        this.repository = repository;
        this.view = view;
        view.deliver(this);
    }

    @Override
    public void loadQuotes() {
        // Loading is shown before subscribing, and both the success branch and the error branch
        // turn it off after their show call.
        view.showLoading(true);
        add(repository.getQuotes("#bitcoin,eurusd,gbpusd,USDCNY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(quotes -> {
                        // An empty list is reported as an error with the message "Empty list"
                        // instead of being shown as an empty list.
                        if (quotes.isEmpty()) {
                            view.showError(new RuntimeException("Empty list"));
                        } else {
                            view.showQuotes(quotes);
                        }
                        view.showLoading(false);
                    },
                    error -> {
                        Timber.e(error, "error in quotes");
                        view.showError(error);
                        view.showLoading(false);
                    })
        );
    }

    @Override
    public void openFullChart() {
        view.showFullChart(selectedQuote);
    }

    @Override
    public void loadChart(Quote quote) {
        // The quote is stored before the request is made, so openFullChart uses it even if its
        // chart fails to load.
        selectedQuote = quote;
        final String resolution = "D1";
        Calendar currentTime = Calendar.getInstance();
        Calendar backTime = Calendar.getInstance();
        backTime.add(Calendar.DAY_OF_YEAR, -14);
        // These are Unix seconds for a window of 14 calendar days ending now. With now at
        // 1,700,000,000 s, from is 1,698,790,400 and to is 1,700,000,000.
        int from = (int) (backTime.getTimeInMillis() / 1000);
        int to = (int) ((currentTime.getTimeInMillis()) / 1000);
        // Chart errors are only logged, so the view keeps whatever chart it showed before.
        add(repository.getCombinedCharts(quote, resolution, from, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chartData -> view.showChartData(chartData, quote.getSymbolBitcoin()),
                        error -> Timber.e(error, "error in charts")));
    }
}
