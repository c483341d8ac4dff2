/*
 * Lists InfoBitcoin entries, alternating two row layouts by position parity. Each row shows a
 * title, a background image loaded by Glide over a grey placeholder, and an icon loaded through
 * the SVG request builder. A tap travels from the holder's adapter position through a lookup in
 * the adapter's own list to OnInfoClickListener. setInfos replaces the whole list and redraws
 * every row.
 */
package com.prinorix.bitcoin.ui.infos;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.util.svg.SvgRequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class InfosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by InfosFragment, which opens the detail screen for the tapped entry.
     */
    interface OnInfoClickListener {
        void onInfoClick(InfoBitcoin info);
    }

    /**
     * The adapter owns this list: setInfos copies the given entries into it rather than keeping
     * the caller's list.
     */
    private List<InfoBitcoin> infos;
    private final OnInfoClickListener listener;

    public InfosAdapter(OnInfoClickListener listener) {
        this.listener = listener;
        this.infos = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions (0, 2, 4) get type 1 and use item_info1; odd positions (1, 3) get type 2
        // and use item_info2.
        switch (position % 2) {
            case 0:
                return 1;

            default:
                return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        InfoBitcoin info = infos.get(position);

        // The cast always holds, because onCreateViewHolder creates only InfoVH holders.
        InfoVH vh = (InfoVH) holder;
        vh.titleView.setText(info.getTitle());

        Uri bgImage = Uri.parse(info.getBgImg());

        com.bumptech.glide.DrawableRequestBuilder<Uri> bgImageLoader = com.bumptech.glide.Glide.with(context)
            .load(bgImage);

        // The placeholder is set on the same builder before into, which starts the load; grey
        // shows until the image arrives.
        bgImageLoader.placeholder(R.color.grey);
        bgImageLoader.into(vh.bgImageView);

        loadImage(context, info.getIcImg(), vh.iconImageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final int res;

        switch (viewType) {
            case 1:
                res = R.layout.item_info1;
                break;

            case 2:
                res = R.layout.item_info2;
                break;

            default:
                // Only types 1 and 2 exist. A new type returned by getItemViewType needs a layout case here too.
                throw new RuntimeException("No res for type = " + viewType);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(res, parent, false);

        // The int from the holder is used directly as an index into infos. A tap on a row with no
        // position yet (before the next layout pass) is ignored.
        InfoVH viewHolder = new InfoVH(view, position -> {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            InfoBitcoin info = infos.get(position);

            listener.onInfoClick(info);
        });

        return viewHolder;
    }

    /**
     * Makes the whole row clickable and reports only its current adapter position; the adapter
     * turns that position into an entry.
     */
    static class InfoVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        interface OnItemClickListener {
            void onItemClick(int position);
        }

        @BindView(R.id.itemInfo_title)
        TextView titleView;

        @BindView(R.id.itemInfo_bgImg)
        ImageView bgImageView;

        @BindView(R.id.itemInfo_icon)
        ImageView iconImageView;

        private final OnItemClickListener clickListener;

        public InfoVH(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION between a data change and the next layout
            // pass; the adapter's lambda ignores that case.
            clickListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * The SOURCE disk strategy caches the original fetched data, so the icon is not downloaded
     * again on the next bind.
     */
    private void loadImage(Context context, String imagePath, ImageView imageView) {
        Uri image = Uri.parse(imagePath);

        SvgRequestBuilder.createRequest(context)
            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
            .load(image)
            .into(imageView);
    }

    /**
     * Clearing first means the new entries replace the old ones instead of being appended;
     * notifyDataSetChanged rebinds every row, so positions held by holders match the new list.
     */
    public void setInfos(List<InfoBitcoin> infos) {
        this.infos.clear();
        this.infos.addAll(infos);
        notifyDataSetChanged();
    }
}
