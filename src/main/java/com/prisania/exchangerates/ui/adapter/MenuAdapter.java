/*
 * Lists plain text menu entries in a RecyclerView and reports a click by the row's position rather
 * than by item. The listener decides what each position means.
 */
package com.prisania.exchangerates.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.model.TextHolder;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    /**
     * The list is held by reference. Its order fixes the positions the listener receives.
     */
    private List<TextHolder> menuItems;
    private MenuAdapter.MenuClickListener listener;

    public MenuAdapter(List<TextHolder> menuItems,
                       MenuClickListener listener) {
        this.menuItems = menuItems;
        this.listener = listener;
    }

    public interface MenuClickListener {
        void onMenuClick(int position);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        final TextHolder item = menuItems.get(position);
        holder.lay_main.setOnClickListener(view -> {
            if (listener != null) {
                // position is the value captured when this row was bound. If rows are inserted or
                // removed later without a rebind, the listener receives that earlier index.
                listener.onMenuClick(position);
            }
        });
        // getText() supplies the label. An item with no text shows an empty row that still reports
        // clicks.
        holder.lbl_menu.setText(item.getText());
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_menu, parent,
                false);
        return new MenuHolder(view);
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_main)
        LinearLayout lay_main;

        @BindView(R.id.lbl_menu)
        TextView lbl_menu;

        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
