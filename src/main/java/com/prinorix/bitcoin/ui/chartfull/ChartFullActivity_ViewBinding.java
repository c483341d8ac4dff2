/*
 * Binds ChartFullActivity's chartCandle field to the activityChartFull_chart view and throws if
 * that view is missing or is not a ChartCandle. unbind() nulls the field and refuses a second
 * call.
 */
package com.prinorix.bitcoin.ui.chartfull;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.ui.widget.chart.ChartCandle;

public class ChartFullActivity_ViewBinding implements Unbinder {
  private ChartFullActivity target;

  public ChartFullActivity_ViewBinding(ChartFullActivity target, View source) {
    this.target = target;

    target.chartCandle = Utils.findRequiredViewAsType(source, R.id.activityChartFull_chart, "field 'chartCandle'", ChartCandle.class);
  }

  @Override
  public void unbind() {
    ChartFullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartCandle = null;
  }
}
