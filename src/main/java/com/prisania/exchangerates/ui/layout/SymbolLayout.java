package com.prisania.exchangerates.ui.layout;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.helper.ResourceStrings;
import com.prisania.exchangerates.model.Symbol;
import com.prisania.exchangerates.model.SymbolItem;
import com.prisania.exchangerates.model.SymbolsResponse;
import com.prisania.exchangerates.ui.activity.BaseActivity;
import com.prisania.exchangerates.ui.adapter.SymbolAdapter;
import com.prisania.exchangerates.url.RatesApi;
import com.prisania.exchangerates.url.RatesCallback;

import app.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the service's currencies. A tap stores the code as the base currency and returns
 * RESULT_OK; a failed load is told in a toast with the rates screen's messages.
 */
public class SymbolLayout {
    @BindView(R.id.lst_symbol)
    RecyclerView lst_symbol;

    private BaseActivity activity;
    private List<SymbolItem> symbols = new ArrayList<>();
    private SymbolAdapter adapter;

    public SymbolLayout(BaseActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);
        setupList();
        loadSymbols();
    }

    private void setupList() {
        lst_symbol.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SymbolAdapter(symbols, item -> {
            PreferencesUtils.putString(activity, RatesApi.PREFERENCES, RatesApi.KEY_BASE_CURRENCY,
                    item.getSymbolCode());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
        lst_symbol.setAdapter(adapter);
    }

    private void loadSymbols() {
        RatesApi.fetchSymbols(new RatesCallback() {
            @Override
            public void onHttpError(int code, String message) {
                activity.runOnUiThread(() -> showMessage(message));
            }

            @Override
            public void onSuccess(Object object) {
                activity.runOnUiThread(() -> showSymbols((SymbolsResponse) object));
            }

            @Override
            public void onNetworkError(String message) {
                activity.runOnUiThread(() -> showMessage(ResourceStrings.getString(R.string.error_network)));
            }
        });
    }

    private void showSymbols(SymbolsResponse response) {
        if (!response.isSuccess()) {
            showMessage(ResourceStrings.getString(R.string.error_powered));
            return;
        }
        for (Map.Entry<String, Symbol> symbol : response.getSymbols().entrySet()) {
            symbols.add(new SymbolItem(symbol.getKey(), symbol.getValue()));
        }
        adapter.notifyDataSetChanged();
    }

    private void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
