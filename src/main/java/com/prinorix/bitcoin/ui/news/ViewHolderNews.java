/*
 * A single news row. It binds an item's image, HTML title, time and relative day into the row's
 * views. When the row is tapped, it reports the bound item and the row's current adapter position
 * to the listener supplied by NewsAdapter.
 */
package com.prinorix.bitcoin.ui.news;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.util.DateTimeUtils;

import com.bumptech.glide.DrawableRequestBuilder;

public class ViewHolderNews extends BaseNewsViewHolder implements View.OnClickListener {

    @BindView(R.id.itemForexNews_minute)
    public TextView minute;
    @BindView(R.id.itemForexNews_title)
    public TextView title;
    @BindView(R.id.itemForexNews_day)
    public TextView dayView;
    @BindView(R.id.itemForexNews_img)
    public ImageView imageView;

    /**
     * May be null if the adapter had no listener when this row was created.
     */
    private NewsAdapter.OnNewsClickListener listener;
    /**
     * The item bound last, read back when the row is tapped; it is null after a null item is
     * bound.
     */
    private Mt5NewsAnalytic news;
    private Context context;

    ViewHolderNews(android.view.View itemView, NewsAdapter.OnNewsClickListener newsClickListener) {
        super(itemView);
        butterknife.ButterKnife.bind(this, itemView);

        listener = newsClickListener;
        itemView.setOnClickListener(this);
        context = itemView.getContext();
    }

    @Override
    public void bindNews(Mt5NewsAnalytic news) {

        this.news = news;
        // A null item leaves the views showing whatever an earlier item put there.
        if (news == null) {
            return;
        }

        // An empty image string hides the image with GONE, so it takes no space in the row;
        // otherwise Glide loads it, center-cropped.
        boolean showImage = !news.getFirst_image().isEmpty();
        imageView.setVisibility(showImage ? View.VISIBLE : View.GONE);

        if (showImage) {
            DrawableRequestBuilder<String> request = com.bumptech.glide.Glide.with(context).load(news.getFirst_image());
            request.centerCrop();
            request.into(imageView);
        }

        title.setText(Html.fromHtml(news.getTitle()));

        // The timestamp is treated as seconds and scaled to milliseconds, so 1500 becomes 1500000.
        // The 1000L keeps the multiplication in long, so large second counts do not overflow an
        // int.
        minute.setText(DateTimeUtils.formatTime(news.getTimestamp() * 1000L));
        dayView.setText(DateTimeUtils.getRelativeDay(context.getResources(), news.getTimestamp() * 1000L));
    }

    @Override
    public void onClick(View v) {
        listener.onNewsClick(news, getAdapterPosition());
    }
}
