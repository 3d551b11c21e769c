/*
 * Shows a list of exchange rates as cards in a RecyclerView, each with a flag image, the currency
 * code and a formatted value. The adapter reads straight from the list it is given, so the owner
 * changes that list and then calls a notify method. A card click hands the row's ExchangeRate to
 * the optional listener.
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
import com.prisania.exchangerates.model.ExchangeRate;
import com.squareup.picasso.Picasso;

import app.util.CurrencyFormat;

import java.util.List;

public class CurrencyAdapter
        extends RecyclerView.Adapter<CurrencyAdapter.CurrencyHolder> {
    /**
     * The list is stored as passed, not copied, so changes made by the owner appear on the next
     * bind.
     */
    private List<ExchangeRate> currencies;
    private CurrencyAdapter.CurrencyClickListener listener;

    public CurrencyAdapter(List<ExchangeRate> currencies,
                           CurrencyClickListener listener) {
        this.currencies = currencies;
        this.listener = listener;
    }

    public interface CurrencyClickListener {
        void onCurrencyClick(ExchangeRate exchangeRate);
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @Override
    public void onBindViewHolder(final CurrencyAdapter.CurrencyHolder holder, final int position) {
        final ExchangeRate exchangeRate = currencies.get(position);
        // The click listener is set again on every bind, so a recycled card reports the rate it
        // now shows. A null listener makes clicks do nothing.
        holder.lay_main.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCurrencyClick(exchangeRate);
            }
        });
        // The flag is chosen by the first two letters of the currency code, e.g. "EUR" gives "EU".
        // A code shorter than two characters throws StringIndexOutOfBoundsException.
        String url = String.format("https://www.countryflags.io/%s/shiny/32.png", exchangeRate.getCurrencyCode().substring(0,2));
        // Picasso loads the image in the background and replaces any earlier request on the same
        // recycled ImageView, so a reused card does not end up with the previous row's flag.
        Picasso.get().load(url).into(holder.img_currency);
        holder.lbl_currency_code.setText(exchangeRate.getCurrencyCode());
        // The value is formatted with 5 as the precision argument to CurrencyFormat.formatCurrency.
        holder.lbl_value.setText(CurrencyFormat.formatCurrency(exchangeRate.getValue(), 5));
    }

    @Override
    public CurrencyAdapter.CurrencyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_currency, parent,
                false);
        return new CurrencyAdapter.CurrencyHolder(view);
    }

    public class CurrencyHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_main)
        CardView lay_main;

        @BindView(R.id.img_currency)
        ImageView img_currency;

        @BindView(R.id.lbl_currency_code)
        TextView lbl_currency_code;

        @BindView(R.id.lbl_value)
        TextView lbl_value;

        public CurrencyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
