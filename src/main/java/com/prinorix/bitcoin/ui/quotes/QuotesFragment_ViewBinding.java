/*
 * ButterKnife binding for QuotesFragment. The constructor looks up each required view in the
 * inflated layout, stores it in the fragment's fields and attaches click listeners that call
 * updateLoad and onClickOpenFullChart. unbind undoes all of this by nulling the fields and
 * detaching both listeners. It may run only once per binding.
 */
package com.prinorix.bitcoin.ui.quotes;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.prinorix.bitcoin.R;

public class QuotesFragment_ViewBinding implements Unbinder {
  private QuotesFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners, which hold a reference
   * to the fragment.
   */
  private View updateButtonView;

  private View resizeImageView;

  @UiThread
  public QuotesFragment_ViewBinding(final QuotesFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent from the layout, and the quoted text names
    // the field or method in that error, so a layout missing one of these views fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentQuoteList_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragmentQuoteList_progress, "field 'progressBar'", ProgressBar.class);
    target.errorInfoView = Utils.findRequiredViewAsType(source, R.id.partError_text, "field 'errorInfoView'", TextView.class);
    target.errorMainView = Utils.findRequiredView(source, R.id.partError_mainViewGroup, "field 'errorMainView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragmentQuoteList_swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.fragmentQuoteList_lineChart, "field 'lineChart'", LineChart.class);
    target.titleChart = Utils.findRequiredViewAsType(source, R.id.fragmentQuoteList_chartTitle, "field 'titleChart'", TextView.class);
    target.valueChart = Utils.findRequiredViewAsType(source, R.id.fragmentQuoteList_chartValue, "field 'valueChart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.partError_updateBtn, "method 'updateLoad'");
    updateButtonView = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after another and
    // forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentQuoteList_resizeImageView, "method 'onClickOpenFullChart'");
    resizeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenFullChart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.errorInfoView = null;
    target.errorMainView = null;
    target.swipeRefreshLayout = null;
    target.lineChart = null;
    target.titleChart = null;
    target.valueChart = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    resizeImageView.setOnClickListener(null);
    resizeImageView = null;
  }
}
