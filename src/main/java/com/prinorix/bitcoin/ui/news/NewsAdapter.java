/*
 * Shows a news list as rows of one layout, each a ViewHolderNews that binds its item when the row
 * is displayed. The click listener is handed to each holder when the holder is created, so it
 * should be set before the list is shown; rows created earlier keep the earlier value.
 */
package com.prinorix.bitcoin.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.bitcoin.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnNewsClickListener {
        void onNewsClick(Mt5NewsAnalytic news, int position);
    }

    /**
     * Held as given rather than copied, and it must not be null because getItemCount reads its
     * size.
     */
    private List<Mt5NewsAnalytic> news;
    private NewsAdapter.OnNewsClickListener listener;

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Every holder this adapter creates is a ViewHolderNews, so the cast holds.
        BaseNewsViewHolder holder = (BaseNewsViewHolder) viewHolder;
        holder.bindNews(news.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolderNews(view, listener);
    }

    public NewsAdapter(List<Mt5NewsAnalytic> objects) {
        news = objects;
    }

    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }
}
