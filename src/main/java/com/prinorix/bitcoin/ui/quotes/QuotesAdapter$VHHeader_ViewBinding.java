/*
 * Binds the quotes header holder's single title view from its inflated layout and clears it on
 * unbind. The constructor throws if the id is missing or the view is not a TextView, and a second
 * unbind throws IllegalStateException.
 */
package com.prinorix.bitcoin.ui.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class QuotesAdapter$VHHeader_ViewBinding implements Unbinder {
  private QuotesAdapter.VHHeader target;

  @UiThread
  public QuotesAdapter$VHHeader_ViewBinding(QuotesAdapter.VHHeader target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.itemQuoteHeader_symbol, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesAdapter.VHHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
