/*
 * Fills the four view fields of a currency row holder from its inflated row layout.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs this
 * constructor, so every field is set before the adapter binds any data.
 */
package com.prisania.exchangerates.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisania.exchangerates.R;

public class CurrencyAdapter$CurrencyHolder_ViewBinding
        implements Unbinder {
    public CurrencyAdapter$CurrencyHolder_ViewBinding(
            CurrencyAdapter.CurrencyHolder holder, View view) {
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the row layout must hold all four ids.
        holder.lay_main = Utils.findRequiredViewAsType(view, R.id.lay_main,
                "field \'lay_main\'", CardView.class);
        holder.img_currency = Utils.findRequiredViewAsType(view, R.id.img_currency,
                "field \'img_currency\'", ImageView.class);
        holder.lbl_currency_code = Utils.findRequiredViewAsType(view, R.id.lbl_currency_code,
                "field \'lbl_currency_code\'", TextView.class);
        holder.lbl_value = Utils.findRequiredViewAsType(view, R.id.lbl_value,
                "field \'lbl_value\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
