/*
 * Lists currency symbols as cards with a flag, code and description, and hands the clicked
 * SymbolItem to an optional listener. The list is read live, so the owner must notify after
 * changing it. The click listener is reset on each bind, and the flag is fetched by Picasso from
 * an address built from the symbol code.
 */
package com.prisania.exchangerates.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.model.SymbolItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SymbolAdapter
        extends RecyclerView.Adapter<SymbolAdapter.SymbolHolder> {
    private List<SymbolItem> symbols;
    private SymbolAdapter.SymbolClickListener listener;

    public SymbolAdapter(List<SymbolItem> symbols,
                         SymbolClickListener listener) {
        this.symbols = symbols;
        this.listener = listener;
    }

    public interface SymbolClickListener {
        void onSymbolClick(SymbolItem symbolItem);
    }

    @Override
    public int getItemCount() {
        return symbols.size();
    }

    @Override
    public void onBindViewHolder(final SymbolHolder holder, final int position) {
        final SymbolItem item = symbols.get(position);
        // Capturing item rather than position means the callback gets the object the card showed
        // when it was bound.
        holder.lay_main.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSymbolClick(item);
            }
        });
        // The flag key comes from getSymbolCode(), while the code label uses
        // getSymbol().getCurrencyCode(). A symbol code under two characters throws
        // StringIndexOutOfBoundsException.
        String url = String.format("https://www.countryflags.io/%s/shiny/32.png",
                item.getSymbolCode().substring(0,2));
        Picasso.get().load(url).into(holder.img_symbol);

        // getSymbol() must be non-null for every item, because both labels dereference it.
        holder.lbl_currency_code.setText(item.getSymbol().getCurrencyCode());
        holder.lbl_description.setText(item.getSymbol().getDescription());
    }

    @Override
    public SymbolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_symbol, parent,
                false);
        return new SymbolAdapter.SymbolHolder(view);
    }

    public class SymbolHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_main)
        CardView lay_main;

        @BindView(R.id.img_symbol)
        ImageView img_symbol;

        @BindView(R.id.lbl_currency_code)
        TextView lbl_currency_code;

        @BindView(R.id.lbl_description)
        TextView lbl_description;

        public SymbolHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
