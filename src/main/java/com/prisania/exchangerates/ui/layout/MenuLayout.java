/*
 * Builds the navigation drawer menu from a string array resource, one TextHolder per entry, and
 * shows it in a RecyclerView. A click first closes the drawer and then acts by position. Only
 * position 1 has an action, a launch through AppUtils.
 */
package com.prisania.exchangerates.ui.layout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.model.TextHolder;
import com.prisania.exchangerates.ui.activity.BaseActivity;
import com.prisania.exchangerates.ui.adapter.MenuAdapter;

import lib.common.util.StringUtils;
import lib.common.util.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuLayout {
    @BindView(R.id.lst_menu)
    RecyclerView lst_menu;

    private BaseActivity activity;
    private List<TextHolder> menuItems = new ArrayList<>();
    private MenuAdapter adapter;

    public MenuLayout(BaseActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);
        setupMenu();
    }

    private void setupMenu() {
        lst_menu.setHasFixedSize(true);
        lst_menu.setLayoutManager(new LinearLayoutManager(activity));

        // This local list shadows the field, which is why the loop adds through this.menuItems.
        List<String> menuItems = StringUtils.getStringArray(activity, R.array.menuArray);
        for(String item: menuItems) {
            TextHolder textHolder = new TextHolder();
            textHolder.setText(item);
            this.menuItems.add(textHolder);
        }
        adapter = new MenuAdapter(this.menuItems, position -> {
            activity.closeDrawer();
            // Positions other than 1 only close the drawer, so a new array entry needs a matching
            // case here to do anything.
            switch (position) {
                case 1:
                    AppUtils.launch(activity);
                    break;
            }
        });
        lst_menu.setAdapter(adapter);
    }

    public void release() {
    }
}
