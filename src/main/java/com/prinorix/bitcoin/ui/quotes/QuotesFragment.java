/*
 * Android screen that lists quotes and charts the daily close prices of one selected quote.
 * QuotesPresenterImpl is built in onCreate and hands itself back through deliver. From then on the
 * presenter drives the screen by calling the show methods, while user actions go the other way as
 * presenter calls: list taps, swipe, and the retry and resize buttons. Quote results arrive in
 * showQuotes, which requests the chart for the adapter's selected quote. That chart data comes
 * back through showChartData into drawChart. The view fields exist only between ButterKnife
 * binding in onCreateView and unbind in onDestroyView.
 */
package com.prinorix.bitcoin.ui.quotes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.BaseFragment;
import com.prinorix.bitcoin.ui.chartfull.ChartFullActivity;
import com.prinorix.bitcoin.ui.widget.chart.formatter.ChartValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows the quote list and a line chart of the selected quote. A swipe, the error view's retry
 * button and each onResume call all reload the quotes, and every successful load redraws the chart.
 */
public class QuotesFragment extends BaseFragment implements QuotesView, QuotesAdapter.OnQuoteClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife assigns these in onCreateView and its unbind sets them back to null in
     * onDestroyView, so none of them may be touched outside that window.
     */
    @BindView(R.id.fragmentQuoteList_recycler) RecyclerView recyclerView;
    @BindView(R.id.fragmentQuoteList_progress) ProgressBar progressBar;
    @BindView(R.id.partError_text) TextView errorInfoView;
    @BindView(R.id.partError_mainViewGroup) View errorMainView;
    @BindView(R.id.fragmentQuoteList_swipeLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragmentQuoteList_lineChart) LineChart lineChart;
    @BindView(R.id.fragmentQuoteList_chartTitle) TextView titleChart;
    @BindView(R.id.fragmentQuoteList_chartValue) TextView valueChart;
    /**
     * Kept so onDestroyView can release the bindings; calling unbind a second time on the same
     * binding throws.
     */
    private Unbinder unbinder;

    /**
     * Created in setupRecyclerView; it holds the selected position that onQuoteClick sets and
     * showQuotes reads back.
     */
    private QuotesAdapter adapter;
    private QuotesPresenter presenter;
    /**
     * The fixed English locale keeps month abbreviations the same whatever the device language,
     * and UTC (set in the constructor) keeps the day of the chart's midnight-UTC x values.
     * This format is used only by the chart selection listener.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    public QuotesFragment() {
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    /**
     * Configures the chart's look and selection listener once per created view; drawChart later
     * only swaps the data. The listener writes the tapped entry's date and value into valueChart
     * and empties it when the selection is dropped.
     */
    private void setupChart() {
        // Below API 18 the chart draws in software, and drawChart's gradient fill is likewise
        // applied only from API 18 on.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lineChart.setHardwareAccelerationEnabled(false);
        }
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(true);
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.backgroundChart));

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onNothingSelected() {
                valueChart.setText("");
            }

            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                // Reverses drawChart's day conversion. For example, x = 2 becomes 172,800,000 ms,
                // which formats in UTC as "03 Jan", so the text reads "03 Jan: " followed by the
                // close value.
                long timeInMillis = TimeUnit.DAYS.toMillis((long) entry.getX());
                String dateTimeValue = dateFormat.format(new Date(timeInMillis)) + ": " + entry.getY();
                valueChart.setText(dateTimeValue);
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        XAxis xAxis = lineChart.getXAxis();

        rightAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        leftAxis.setTextColor(getResources().getColor(R.color.white));
        leftAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setTextSize(12f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x values are whole days, so a granularity of 1 keeps axis labels from landing
        // between two days.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new ChartValueFormatter(lineChart));

        leftAxis.setXOffset(14);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    private void setupRecyclerView() {
        adapter = new QuotesAdapter(getContext(), this);
        LinearLayoutManager lineManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lineManager);
        recyclerView.setAdapter(adapter);
    }

    public static QuotesFragment newInstance() {
        Bundle args = new Bundle();
        QuotesFragment fragment = new QuotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the chart for one quote: it sets the title, turns each point into a (day, close)
     * entry and replaces the previous data set. It clears the selection text because any earlier
     * selection belonged to the data being discarded.
     */
    private void drawChart(final List<IChart> charts, String symbolBitcoin) {
        titleChart.setText(symbolBitcoin);
        valueChart.setText("");
        ArrayList<Entry> values = new ArrayList<>(charts.size());

        // x is the number of days since the epoch
        for (IChart chart : charts) {
            // Dividing by 86400 treats the timestamp as seconds; a timestamp of 172800 gives x =
            // 2, which the selection listener turns back into a date.
            values.add(new Entry(chart.getTimestamp() / 86400, chart.getClose()));
        }

        LineDataSet set1 = new LineDataSet(values, symbolBitcoin);
        // Passing a context lets the data set resolve the colour resource id into an actual
        // colour.
        set1.setColors(new int[]{R.color.lineGraph}, getContext());
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCircleHoleRadius(2.5f);
        set1.setCircleColorHole(getResources().getColor(R.color.lineGraph));
        set1.setCircleColor(getResources().getColor(R.color.black));
        set1.setFillAlpha(65);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextColor(ColorTemplate.getHoloBlue());
        set1.setLineWidth(3f);
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.rgb(244, 117, 117));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set1.setFillDrawable(getResources().getDrawable(R.drawable.line_gradient));
            set1.setDrawFilled(true);
        }

        LineData data = new LineData(set1);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);

        // Dropping the highlight and touch tracking before setData keeps a selection made on the
        // old data from pointing into the new set.
        lineChart.highlightValue(null);
        lineChart.resetTracking();
        lineChart.setData(data);

        // The line is animated in along x over 2000 ms on every redraw, including the ones that
        // follow each refresh.
        lineChart.animateX(2000);
        lineChart.invalidate();
    }

    @Override
    public void showLoading(boolean loading) {
        // Only the error panel is hidden when loading starts; the list's visibility is left for
        // showQuotes or showError to set.
        if (loading) {
            errorMainView.setVisibility(View.GONE);
        }
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor calls deliver(this). That call is the only place the
        // presenter field gets set.
        new QuotesPresenterImpl(getAppComponent().getQuoteRepository(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        setupChart();
        swipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is cleared before unbind, because unbind sets every bound view field to
        // null and any later show call would then dereference null.
        presenter.clear();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is non-null here because onCreate, which runs before onResume, created it.
        presenter.loadQuotes();
    }

    @Override
    public void deliver(QuotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(Throwable error) {
        // The swipe spinner is stopped here as well, so a failed pull-to-refresh does not leave it
        // running. The progress bar is turned off separately by the presenter's showLoading(false)
        // call.
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        errorMainView.setVisibility(View.VISIBLE);
        // For an empty result the presenter passes an exception whose message is "Empty list", and
        // that text appears here.
        errorInfoView.setText(error.getLocalizedMessage());
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
    }

    @Override
    public void showFullChart(Quote quote) {
        // The quote is the one most recently passed to the presenter's loadChart, or null if none
        // has been passed yet.
        startActivity(ChartFullActivity.createIntent(getContext(), quote));
    }

    @Override
    public void onRefresh() {
        presenter.loadQuotes();
    }

    @Override
    public void onQuoteClick(Quote item, int position) {
        // The adapter keeps the selection, and showQuotes later asks it for the selected quote
        // when it reloads the chart.
        adapter.setSelectedPosition(position);
        presenter.loadChart(item);
    }

    @Override
    protected void onReady() {}

    @OnClick(R.id.fragmentQuoteList_resizeImageView)
    void onClickOpenFullChart() {
        presenter.openFullChart();
    }

    @Override
    public void showChartData(List<IChart> chartData, String symbolBitcoin) {
        drawChart(chartData, symbolBitcoin);
    }

    @Override
    public void showQuotes(List<Quote> quotes) {
        recyclerView.setVisibility(View.VISIBLE);
        errorMainView.setVisibility(View.GONE);
        adapter.setQuotes(quotes);
        swipeRefreshLayout.setRefreshing(false);
        // The chart request is made only after setQuotes, so the adapter's selected quote is read
        // from the freshly loaded list.
        presenter.loadChart(adapter.getSelectedQuote());
    }

    @OnClick(R.id.partError_updateBtn)
    void updateLoad() {
        // Issues the same request as a swipe; the presenter's showLoading(true) hides the error
        // panel while the request runs.
        presenter.loadQuotes();
    }
}
