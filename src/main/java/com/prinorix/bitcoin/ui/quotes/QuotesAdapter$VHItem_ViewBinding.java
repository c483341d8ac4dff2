/*
 * Connects a quote row holder to its layout by setting the ask, bid, symbol and selection-mark
 * views, and sets all four back to null on unbind. Each lookup fails with the quoted field name
 * when the id is absent or the view has another type.
 */
package com.prinorix.bitcoin.ui.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class QuotesAdapter$VHItem_ViewBinding implements Unbinder {
  private QuotesAdapter.VHItem target;

  @UiThread
  public QuotesAdapter$VHItem_ViewBinding(QuotesAdapter.VHItem target, View source) {
    this.target = target;

    target.askView = Utils.findRequiredViewAsType(source, R.id.itemQuotes_ask, "field 'askView'", TextView.class);
    target.bidView = Utils.findRequiredViewAsType(source, R.id.itemQuotes_bid, "field 'bidView'", TextView.class);
    target.symbolView = Utils.findRequiredViewAsType(source, R.id.itemQuotes_symbol, "field 'symbolView'", TextView.class);
    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.itemQuotes_chooseImg, "field 'chooseImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesAdapter.VHItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call meets the check above and throws.
    this.target = null;

    target.askView = null;
    target.bidView = null;
    target.symbolView = null;
    target.chooseImg = null;
  }
}
