/*
 * Connects InfoFragment's annotated fields and click handlers to the views of its inflated layout.
 * The constructor looks up each id in the source view and fails at once if one is missing. It
 * assigns the fields and puts debounced click listeners on the close icon, the parent view and the
 * open-account view. unbind reverses all of this and may run only once per binding.
 */
package com.prinorix.bitcoin.ui.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class InfoFragment_ViewBinding implements Unbinder {
    private InfoFragment target;

    /**
     * The three click targets are kept only so unbind can remove their listeners.
     */
    private View closeButton;

    private View parentView;

    private View openAccountView;

    public InfoFragment_ViewBinding(final InfoFragment target, View source) {
        this.target = target;

        View view;
        // The close icon is both a field and a click target, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.fragmentInfo_close, "field 'closeView' and method 'closeView'");
        target.closeView = Utils.castView(view, R.id.fragmentInfo_close, "field 'closeView'", ImageView.class);
        closeButton = view;
        // The debouncing listener drops repeated clicks that arrive together, so closeView does
        // not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeView();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.fragmentInfo_title, "field 'titleView'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.fragmentInfo_desc, "field 'descView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.fragmentInfo_descWebView, "field 'webView'", WebView.class);
        // The parent view is only a click target and gets no field, yet a tap on it also dismisses
        // the screen.
        view = Utils.findRequiredView(source, R.id.fragmentInfo_parent, "method 'closeView'");
        parentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeView();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragmentInfo_openAccount, "method 'onClickOpenAccount'");
        openAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOpenAccount();
            }
        });
    }

    @Override
    public void unbind() {
        InfoFragment target = this.target;
        // A null target marks a binding that is already cleared, so a second unbind throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.closeView = null;
        target.titleView = null;
        target.descView = null;
        target.webView = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment once its view
        // is gone.
        closeButton.setOnClickListener(null);
        closeButton = null;
        parentView.setOnClickListener(null);
        parentView = null;
        openAccountView.setOnClickListener(null);
        openAccountView = null;
    }
}
