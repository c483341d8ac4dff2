/*
 * Abstract row holder for the news list; NewsAdapter casts every holder to it and calls bindNews
 * with that row's item.
 */
package com.prinorix.bitcoin.ui.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;

public abstract class BaseNewsViewHolder extends RecyclerView.ViewHolder {

    public BaseNewsViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bindNews(Mt5NewsAnalytic news);

}
