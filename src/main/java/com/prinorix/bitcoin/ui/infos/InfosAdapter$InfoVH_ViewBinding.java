/*
 * Binds the title, background image and icon of one info row to its holder, and fails at once if
 * any id is missing from the row layout. unbind nulls the three fields, and a second call throws.
 * The row's click listener is set in the InfoVH constructor, not here.
 */
package com.prinorix.bitcoin.ui.infos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinorix.bitcoin.R;

public class InfosAdapter$InfoVH_ViewBinding implements Unbinder {
    private InfosAdapter.InfoVH target;

    public InfosAdapter$InfoVH_ViewBinding(InfosAdapter.InfoVH target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.itemInfo_title, "field 'titleView'", TextView.class);
        target.bgImageView = Utils.findRequiredViewAsType(source, R.id.itemInfo_bgImg, "field 'bgImageView'", ImageView.class);
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.itemInfo_icon, "field 'iconImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        InfosAdapter.InfoVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.bgImageView = null;
        target.iconImageView = null;
    }
}
