/*
 * Full-screen candle chart for one quote passed in the intent. The ChartCandle widget reports
 * interval changes to this activity, which asks ChartPresenter for chart data. The presenter
 * returns that data through showCharts, and the widget draws it. The presenter is attached by its
 * own constructor calling deliver(), and it is cleared in onDestroy.
 */
package com.prinorix.bitcoin.ui.chartfull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.BaseActivity;
import com.prinorix.bitcoin.ui.widget.chart.ChartCandle;

import java.util.List;

public class ChartFullActivity extends BaseActivity implements ChartView, ChartCandle.Listener {

    @BindView(R.id.activityChartFull_chart)
    ChartCandle chartCandle;

    ChartPresenter presenter;

    public static Intent createIntent(Context context, Quote quote) {
        final Intent intent = new Intent(context, ChartFullActivity.class);
        intent.putExtra("EXTRA_QUOTE", quote);
        return intent;
    }

    @Override
    public void deliver(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onIntervalChanged(String interval, Quote quote, int from, int to) {
        // Relies on the presenter already being delivered; onCreate creates it before registering
        // this listener.
        presenter.loadCharts(interval, quote, from, to);
    }

    @Override
    public void showCharts(List<IChart> iChartList, Quote quote) {
        // An empty result is ignored, so the chart keeps what it showed before.
        if(!iChartList.isEmpty()) {
            chartCandle.showChart(iChartList, quote);
        }
    }

    @Override
    public void onCloseClicked() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chartfull);
        ButterKnife.bind(this);

        // the presenter registers itself through deliver()
        new ChartPresenterImpl(getAppComponent().getQuoteRepository(), this);

        final Intent intent = getIntent();
        Quote quote = intent.getParcelableExtra("EXTRA_QUOTE");

        // The listener is registered before the quote is loaded, so any interval callback the
        // widget raises while loading reaches this activity.
        chartCandle.setListenerCandleChart(this);
        chartCandle.loadQuote(quote);
    }

    @Override
    protected void onDestroy() {
        // Requests still loading are cancelled, so none reaches the destroyed screen.
        presenter.clear();
        super.onDestroy();
    }
}
