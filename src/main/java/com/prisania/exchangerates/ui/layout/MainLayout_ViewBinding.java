/*
 * Connects MainLayout's fields to the views under the given root and routes clicks on the message
 * panel to doMessage. MainLayout's constructor reaches this class through ButterKnife.bind, which
 * uses the activity's window decor view as the root.
 */
package com.prisania.exchangerates.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.control.FixedRecyclerView;

public class MainLayout_ViewBinding implements Unbinder {
  public MainLayout_ViewBinding(final MainLayout target, View view) {
    target.lay_main = Utils.findRequiredViewAsType(view, R.id.lay_main, "field 'lay_main'", LinearLayout.class);
    target.swp_refresh = Utils.findRequiredViewAsType(view, R.id.swp_refresh, "field 'swp_refresh'", SwipeRefreshLayout.class);
    target.lst_currency = Utils.findRequiredViewAsType(view, R.id.lst_currency, "field 'lst_currency'", FixedRecyclerView.class);
    // lay_message is looked up once as a plain View so that the same object can be cast into the
    // field and also receive the click listener. The description names both uses in any
    // missing-view error.
    View messageView = Utils.findRequiredView(view, R.id.lay_message, "field 'lay_message' and method 'doMessage'");
    target.lay_message = Utils.castView(messageView, R.id.lay_message, "field 'lay_message'", LinearLayout.class);
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls doMessage once.
    messageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doMessage();
      }
    });
    target.lbl_message = Utils.findRequiredViewAsType(view, R.id.lbl_message, "field 'lbl_message'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
