/*
 * Sets a symbol row holder's four view fields from its inflated row view. ButterKnife.bind in the
 * holder's constructor locates this class by its name, so every field is set before
 * onBindViewHolder uses it.
 */
package com.prisania.exchangerates.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisania.exchangerates.R;

public class SymbolAdapter$SymbolHolder_ViewBinding
        implements Unbinder {
    public SymbolAdapter$SymbolHolder_ViewBinding(
            SymbolAdapter.SymbolHolder holder, View view) {
        // Every lookup is required: a missing id or a view of another type throws an exception
        // that names the field.
        holder.lay_main = Utils.findRequiredViewAsType(view, R.id.lay_main,
                "field \'lay_main\'", CardView.class);
        holder.img_symbol = Utils.findRequiredViewAsType(view, R.id.img_symbol,
                "field \'img_symbol\'", ImageView.class);
        holder.lbl_currency_code = Utils.findRequiredViewAsType(view, R.id.lbl_currency_code,
                "field \'lbl_currency_code\'", TextView.class);
        holder.lbl_description = Utils.findRequiredViewAsType(view, R.id.lbl_description,
                "field \'lbl_description\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
