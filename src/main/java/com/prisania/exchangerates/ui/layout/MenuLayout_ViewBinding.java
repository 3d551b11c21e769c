/*
 * Sets MenuLayout's single list field from the given root view, throwing an exception naming
 * lst_menu if that id is missing or is not a RecyclerView.
 */
package com.prisania.exchangerates.ui.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisania.exchangerates.R;

public class MenuLayout_ViewBinding implements Unbinder {
  public MenuLayout_ViewBinding(MenuLayout target, View view) {
    target.lst_menu = Utils.findRequiredViewAsType(view, R.id.lst_menu, "field 'lst_menu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
