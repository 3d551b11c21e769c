package com.prisania.exchangerates.ui.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisania.exchangerates.R;

/**
 * Written by hand, as the build runs no annotation processor: lst_symbol must be a RecyclerView in
 * activity_symbol.
 */
public class SymbolLayout_ViewBinding implements Unbinder {
  public SymbolLayout_ViewBinding(SymbolLayout target, View view) {
    target.lst_symbol = Utils.findRequiredViewAsType(view, R.id.lst_symbol, "field 'lst_symbol'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
