/*
 * Connects NewsFragment to its inflated layout. It finds the RecyclerView and the open-account
 * view, and sends that view's clicks to onClickOpenAccount through a debouncing listener. unbind
 * reverses both steps and may run only once.
 */
package com.prinorix.bitcoin.ui.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    private View openAccountView;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description when the id is absent or the
        // view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentNewsList_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragmentNewsList_openAccount, "method 'onClickOpenAccount'");
        openAccountView = view;
        // DebouncingOnClickListener ignores taps that follow another in quick succession, so a
        // fast double tap calls onClickOpenAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOpenAccount();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // The listener is detached before the reference is dropped, so the view no longer points
        // back at the fragment.
        openAccountView.setOnClickListener(null);
        openAccountView = null;
    }
}
