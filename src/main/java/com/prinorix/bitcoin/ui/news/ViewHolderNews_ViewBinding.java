/*
 * Fills the row holder's four view fields from the inflated item and clears them again on unbind.
 * The constructor fails with a message naming the field when an id is missing or has the wrong
 * widget type. A second unbind throws IllegalStateException.
 */
package com.prinorix.bitcoin.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class ViewHolderNews_ViewBinding implements Unbinder {
    private ViewHolderNews target;

    @UiThread
    public ViewHolderNews_ViewBinding(ViewHolderNews target, View source) {
        this.target = target;

        // Each lookup checks both that the view is present and that it has the expected widget
        // class.
        target.minute = Utils.findRequiredViewAsType(source, R.id.itemForexNews_minute, "field 'minute'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.itemForexNews_title, "field 'title'", TextView.class);
        target.dayView = Utils.findRequiredViewAsType(source, R.id.itemForexNews_day, "field 'dayView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.itemForexNews_img, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderNews target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        target.minute = null;
        target.title = null;
        target.dayView = null;
        target.imageView = null;
    }
}
