/*
 * Binds the recycler view field and the open-account click handler of InfosFragment, failing at
 * once if either id is missing. unbind nulls the field and removes the listener; a second call
 * throws.
 */
package com.prinorix.bitcoin.ui.infos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class InfosFragment_ViewBinding implements Unbinder {
    private InfosFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View openAccountView;

    public InfosFragment_ViewBinding(final InfosFragment target, View source) {
        this.target = target;

        View view;
        target.inforRv = Utils.findRequiredViewAsType(source, R.id.fragmentInformation_infoRv, "field 'inforRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragmentInformation_openAccount, "method 'onClickOpenAccount'");
        openAccountView = view;
        // The debouncing listener drops repeated clicks that arrive together, so one double tap
        // launches account opening once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOpenAccount();
            }
        });
    }

    @Override
    public void unbind() {
        InfosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this, inforRv stays null until the next onCreateView binds it again.
        target.inforRv = null;

        openAccountView.setOnClickListener(null);
        openAccountView = null;
    }
}
