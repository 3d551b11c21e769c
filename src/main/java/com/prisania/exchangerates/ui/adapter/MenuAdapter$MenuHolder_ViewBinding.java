/*
 * Sets a menu row holder's container and label fields from its inflated row view. It fails with an
 * exception naming the field when either id is missing or has the wrong type.
 */
package com.prisania.exchangerates.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisania.exchangerates.R;

public class MenuAdapter$MenuHolder_ViewBinding
        implements Unbinder {
    public MenuAdapter$MenuHolder_ViewBinding(
            MenuAdapter.MenuHolder holder, View view) {
        holder.lay_main = Utils.findRequiredViewAsType(view, R.id.lay_main,
                "field \'lay_main\'", LinearLayout.class);
        holder.lbl_menu = Utils.findRequiredViewAsType(view, R.id.lbl_menu,
                "field \'lbl_menu\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
