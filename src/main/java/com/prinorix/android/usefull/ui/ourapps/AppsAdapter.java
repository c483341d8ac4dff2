package com.prinorix.android.usefull.ui.ourapps;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.usefull.android.core.Ids;
import app.usefull.android.core.Layouts;
import app.model.UsefulDb;

import f.a.i_2;

import java.util.List;

/**
 * Lists UsefulDb entries and exposes clicks as a stream of the clicked item.
 */
public class AppsAdapter extends RecyclerView.f_2<AppsAdapter.AppViewHolder> {

    private List<UsefulDb> items;

    public i_2<UsefulDb> itemClickStream() {
        return itemClicks;
    }
    /**
     * Assigned once per adapter, so itemClickStream() returns the same instance for the adapter's
     * lifetime.
     */
    private f.a.y.a<UsefulDb> itemClicks = f.a.y.a.R();

    public AppsAdapter(List<UsefulDb> items) {
        this.items = items;
    }

    @Override
    public AppViewHolder l(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(Layouts.item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public void j(AppViewHolder holder, int i) {
        UsefulDb app = items.get(i);
        Context context = holder.iconView.getContext();
        holder.titleView.setText(app.getTitle());
        holder.descView.setText(app.getDescription());

        String iconBase = "android.resource://" + context.getPackageName() + "/drawable";
        Uri icon = Uri.parse(iconBase + app.getIcon());
        holder.iconView.setImageURI(icon);

        d.e.b.c.a.a(holder.b_3)
                .C(c -> items.get(i))
                .H(itemClicks::f);
    }

    class AppViewHolder extends RecyclerView.c0 {
        ImageView iconView;
        TextView titleView;
        TextView descView;

        public AppViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(Ids.usefulItem_icon);
            titleView = itemView.findViewById(Ids.usefulItem_title);
            descView = itemView.findViewById(Ids.usefulItem_desc);
        }
    }

    public void setItems(List<UsefulDb> items) {
        // The list is kept by reference, not copied, so later changes to the caller's list show up
        // here.
        this.items = items;
        h();
    }
}
