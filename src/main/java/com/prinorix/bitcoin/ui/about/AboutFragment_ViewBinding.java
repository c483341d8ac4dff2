/*
 * Binds AboutFragment's five view fields to the inflated layout and routes clicks on the site,
 * rate and share views to the fragment's single onClick. Each clickable view is kept in its own
 * field so that unbind() can remove its listener. unbind() then nulls every fragment field and
 * throws if called twice.
 */
package com.prinorix.bitcoin.ui.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View openSiteView;

  private View rateView;

  private View shareView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Finding and casting happen in two steps so the same view can be stored in the field and also
    // given a listener. A missing id or a wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.about_openSiteBtn, "field 'openSiteBtn' and method 'onClick'");
    target.openSiteBtn = Utils.castView(view, R.id.about_openSiteBtn, "field 'openSiteBtn'", Button.class);
    openSiteView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_rateBtn, "field 'rateBtn' and method 'onClick'");
    target.rateBtn = Utils.castView(view, R.id.about_rateBtn, "field 'rateBtn'", ImageView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_shareBtn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.about_shareBtn, "field 'shareBtn'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.about_versionTextView, "field 'versionTextView'", TextView.class);
    target.aboutDescView = Utils.findRequiredViewAsType(source, R.id.about_desc, "field 'aboutDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A null target means unbind() already ran, and the check makes a second call fail loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openSiteBtn = null;
    target.rateBtn = null;
    target.shareBtn = null;
    target.versionTextView = null;
    target.aboutDescView = null;

    openSiteView.setOnClickListener(null);
    openSiteView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
