/*
 * Shows a list of quotes under a single header row, with at most one quote marked as selected.
 * Adapter position 0 is the header, and any position p above it shows quotes[p - 1] and selected[p
 * - 1], so every lookup by position subtracts one. setQuotes replaces the data and may reset the
 * selection. A tap on a row passes the quote and its adapter position to the listener.
 * setSelectedPosition writes the selection flags and getSelectedQuote reads them; the flags stay
 * parallel to the quote list.
 */
package com.prinorix.bitcoin.ui.quotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.data.entities.Quote;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped quote and its adapter position, which counts the header row.
     */
    interface OnQuoteClickListener {
        void onQuoteClick(Quote quote, int position);
    }

    private List<Quote> quotes;
    private Context context;
    private OnQuoteClickListener listener;
    /**
     * One flag per quote, parallel to quotes. setQuotes and setSelectedPosition are the only
     * writers, and each leaves at most one flag true.
     */
    private List<Boolean> selected;

    public QuotesAdapter(Context context, OnQuoteClickListener listener) {

        this.context = context;
        this.listener = listener;

        // Both lists start empty, so only the header shows until setQuotes is called.
        quotes = new ArrayList<>();
        selected = new ArrayList<>();
    }

    /**
     * Maps an adapter position to the quote list: position 1 gives quotes[0], while position 0
     * would give index -1 and throw.
     */
    private Quote getQuote(int position) {
        return quotes.get(position - 1);
    }

    /**
     * The selection flag sets the symbol's color and whether the check image shows; INVISIBLE
     * keeps the image's space, so the row layout does not shift when the selection moves.
     */
    private void bindItem(VHItem holder, int position) {

        Quote quote = getQuote(position);


        holder.symbolView.setText(quote.getSymbolBitcoin());
        holder.symbolView.setTextColor(context.getResources().getColor(selected.get(position - 1) ? R.color.lineGraph : R.color.white));
        holder.chooseImg.setVisibility(selected.get(position - 1) ? View.VISIBLE : View.INVISIBLE);

        // Prices are rounded half-up to the quote's digit count and padded to it. For example,
        // 0.125 with 2 digits shows as 0.13, and 2.5 with 3 digits shows as 2.500.
        BigDecimal ask = new BigDecimal(quote.getAskBitcoin()).setScale(quote.getDigits(), BigDecimal.ROUND_HALF_UP);
        BigDecimal bid = new BigDecimal(quote.getBidBitcoin()).setScale(quote.getDigits(), BigDecimal.ROUND_HALF_UP);

        // The string form comes from BigDecimal.toString, so the trailing zeros set by the scale
        // are kept.
        holder.askView.setText("" + ask);
        holder.bidView.setText("" + bid);

        // Green for a positive change, red for a negative one and white for none, applied to both
        // prices.
        if (quote.getChange() > 0) {

            holder.askView.setTextColor(context.getResources().getColor(R.color.green500));
            holder.bidView.setTextColor(context.getResources().getColor(R.color.green500));
        } else if (quote.getChange() < 0) {

            holder.askView.setTextColor(context.getResources().getColor(R.color.red500));
            holder.bidView.setTextColor(context.getResources().getColor(R.color.red500));
        } else {

            holder.askView.setTextColor(context.getResources().getColor(R.color.white));
            holder.bidView.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * The header is left as inflated; nothing is bound per position.
     */
    private void bindHeader(VHHeader holder, int position) {

    }

    /**
     * The adapter keeps the caller's list. The selection is rebuilt only when the new list's
     * length differs from it, with the first quote selected. For example, a first call with 3
     * quotes gives [true, false, false]. A list of the same length keeps the old flags.
     */
    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;

        if (selected.size() != quotes.size()) {
            selected = new ArrayList<>(quotes.size());

            for (int i = 0; i < quotes.size(); ++i)
                selected.add(i == 0);
        }

        // Every row, header included, is rebound.
        notifyDataSetChanged();
    }

    /**
     * One extra row for the header, so an empty quote list still shows the header.
     */
    @Override
    public int getItemCount() {
        return quotes.size() + 1;
    }

    /**
     * Type 0 is the header at position 0 and type 1 is every quote row; onCreateViewHolder and
     * onBindViewHolder switch on these same values.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Dispatches on the holder's own type; any other value falls through without binding.
        switch (viewHolder.getItemViewType()) {
            case 0: {
                bindHeader((VHHeader) viewHolder, position);
                break;
            }

            case 1: {
                bindItem((VHItem) viewHolder, position);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0: {
                // Inflates with the context stored in the adapter rather than the parent's.
                View view = LayoutInflater.from(context).inflate(R.layout.item_quote_header, parent, false);
                return new VHHeader(view);
            }

            case 1: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_quote, parent, false);
                // The position handed in is passed to the listener unchanged, as an adapter
                // position. getQuote applies the offset. A tap on a row with no position yet
                // (before the next layout pass) is ignored.
                return new VHItem(view, position -> {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onQuoteClick(getQuote(position), position);
                    }
                });
            }

            default:
                throw new RuntimeException("there is no type that matches the type " +
                        "\" + viewType + \" + make sure your using types correctly");
        }
    }

    /**
     * Holder for the header row; its title view is bound, but the adapter never writes to it.
     */
    static class VHHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.itemQuoteHeader_symbol)
        TextView title;

        VHHeader(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Quote row holder that forwards each tap, as the row's current adapter position, to the
     * listener supplied when the holder is created.
     */
    static class VHItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Receives an adapter position, which can be RecyclerView.NO_POSITION.
         */
        interface OnItemClickListener {
            void onItemClick(int position);
        }

        @BindView(R.id.itemQuotes_ask)
        TextView askView;
        @BindView(R.id.itemQuotes_bid)
        TextView bidView;
        @BindView(R.id.itemQuotes_symbol)
        TextView symbolView;
        @BindView(R.id.itemQuotes_chooseImg)
        ImageView chooseImg;

        private OnItemClickListener listener;

        VHItem(android.view.View itemView, OnItemClickListener clickListener) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            listener = clickListener;

        }

        @Override
        public void onClick(View v) {
            // The position is read at the moment of the tap, so it reflects any moves since the
            // row was bound.
            listener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Takes an adapter position: 3 selects quote index 2 and clears all other flags. Position 0,
     * or one past the last quote, matches no flag and clears every selection.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < selected.size(); ++i)
            selected.set(i, i == position - 1);

        notifyDataSetChanged();
    }

    /**
     * Returns the quote at the first set flag, using quote indexes with no header offset. Returns
     * null when no flag is set, for example before setQuotes or after a selection that matched no
     * row.
     */
    public Quote getSelectedQuote() {
        for (int i = 0; i < selected.size(); ++i) {
            if (selected.get(i)) {
                return quotes.get(i);
            }
        }
        return null;
    }
}
