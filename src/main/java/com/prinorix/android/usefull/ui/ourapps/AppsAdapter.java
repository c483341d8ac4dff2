/*
 * Binds a list of UsefulDb entries to rows showing a title, a description and a drawable icon, and
 * publishes row taps as a stream of the tapped item. Each view holder keeps its own click
 * subscription, which is disposed and replaced on every bind, so a recycled row feeds only one
 * subscription into the shared subject. setItems replaces the whole list and redraws every row.
 */
package com.prinorix.android.usefull.ui.ourapps;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.android.usefull.ViewIds;
import com.app.android.usefull.LayoutIds;
import app.model.UsefulDb;

import io.reactivex.Observable;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {

    private List<UsefulDb> items;

    public Observable<UsefulDb> itemClickStream() {
        return itemClicks;
    }
    /**
     * PublishSubject delivers a click only to observers subscribed at that moment. Taps made
     * before anyone subscribes to itemClickStream are not replayed.
     */
    private io.reactivex.subjects.PublishSubject<UsefulDb> itemClicks = io.reactivex.subjects.PublishSubject.create();

    public AppsAdapter(List<UsefulDb> items) {
        this.items = items;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        UsefulDb app = items.get(position);
        Context context = holder.iconView.getContext();
        holder.titleView.setText(app.getTitle());
        holder.descView.setText(app.getDescription());

        String iconBase = "android.resource://" + context.getPackageName() + "/drawable/";
        Uri icon = Uri.parse(iconBase + app.getIcon());
        holder.iconView.setImageURI(icon);

        // The old subscription must be disposed before rebinding. Otherwise a recycled row would
        // keep emitting clicks from its earlier binding as well.
        if (holder.clicks != null) {
            holder.clicks.dispose();
        }
        holder.clicks = com.jakewharton.rxbinding3.view.RxView.clicks(holder.itemView)
                .map(c -> items.get(position))
                .subscribe(itemClicks::onNext);
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView descView;
        /**
         * Null until the holder is first bound.
         */
        io.reactivex.disposables.Disposable clicks;

        public AppViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(ViewIds.usefulItem_icon);
            titleView = itemView.findViewById(ViewIds.usefulItem_title);
            descView = itemView.findViewById(ViewIds.usefulItem_desc);
        }
    }

    public void setItems(List<UsefulDb> items) {
        this.items = items;
        // Redraws every row; no per-item change information is computed.
        notifyDataSetChanged();
    }
}
