/*
 * Drives the main screen: a swipe-to-refresh list of exchange rates, plus a message panel that
 * replaces the list for loading, empty and error states. Rates are fetched through RatesApi. Each
 * callback clears the loading flag, then posts to the UI thread to stop the spinner and either
 * rebuild currencyRows or show an error. currencyRows is the same list the CurrencyAdapter reads,
 * so every rebuild ends with notifyDataSetChanged. The host calls refreshIfEmpty, reload and
 * onActivityResult, and tapping the message panel retries the fetch.
 */
package com.prisania.exchangerates.ui.layout;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.helper.ActivityLauncher;
import com.prisania.exchangerates.helper.ResourceStrings;
import com.prisania.exchangerates.model.ExchangeRate;
import com.prisania.exchangerates.model.RatesResponse;
import com.prisania.exchangerates.control.FixedRecyclerView;
import com.prisania.exchangerates.ui.activity.BaseActivity;
import com.prisania.exchangerates.ui.activity.MainActivity;
import com.prisania.exchangerates.ui.adapter.CurrencyAdapter;
import com.prisania.exchangerates.url.RatesApi;
import com.prisania.exchangerates.url.RatesCallback;

import lib.common.util.StringUtils;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainLayout {
    @BindView(R.id.lay_main)
    LinearLayout lay_main;

    @BindView(R.id.swp_refresh)
    SwipeRefreshLayout swp_refresh;

    @BindView(R.id.lst_currency)
    FixedRecyclerView lst_currency;

    @BindView(R.id.lay_message)
    LinearLayout lay_message;

    @BindView(R.id.lbl_message)
    TextView lbl_message;

    private BaseActivity activity;
    /**
     * This list is shared with the adapter by reference. Change it with clear and add followed by
     * a notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<ExchangeRate> currencyRows = new ArrayList<>();
    private CurrencyAdapter adapter;
    /**
     * True while a fetch is in flight. Only the swipe listener checks it, to avoid starting a
     * second fetch.
     */
    private boolean loading = false;

    public MainLayout(BaseActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);
        setupList();
    }

    /**
     * On success the rows are rebuilt from the rates map in its iteration order, e.g. {USD=1.1,
     * GBP=0.85} gives two ExchangeRate rows, and the empty message brings the list back. On
     * failure the rows are emptied and the error text is shown instead.
     */
    private void showRates(RatesResponse response) {
        if (response.isSuccess()) {
            currencyRows.clear();
            showMessage("");

            for(Map.Entry<String,Double> rate: response.getRates().entrySet()) {
                currencyRows.add(new ExchangeRate(rate.getKey(), rate.getValue()));
            }
        } else {
            currencyRows.clear();
            showMessage(ResourceStrings.getString(R.string.error_powered));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty message shows the list and hides the panel. Any other text hides the list and shows
     * that text in the panel.
     */
    private void showMessage(String message) {
        if (StringUtils.isNotEmpty(message)) {
            lay_main.setVisibility(View.GONE);
            lay_message.setVisibility(View.VISIBLE);
            lbl_message.setText(message);
        } else {
            lay_main.setVisibility(View.VISIBLE);
            lay_message.setVisibility(View.GONE);
        }
    }

    private void setupList() {
        // When offline, the spinner the gesture started is stopped at once and the network error
        // is shown, because no callback will come to stop it.
        swp_refresh.setOnRefreshListener(() -> {
            if (!loading) {
                if (NetworkUtils.isOnline(activity)) {
                    loadRates();
                } else {
                    swp_refresh.setRefreshing(false);
                    showMessage(ResourceStrings.getString(R.string.err_network));
                }
            }
        });

        lst_currency.setHasFixedSize(false);
        lst_currency.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CurrencyAdapter(currencyRows, item -> {
            // clicks on a rate are not handled
        });
        lst_currency.setAdapter(adapter);
    }

    private void loadRates() {
        // With no rows yet, the full-screen loading message is used. With rows already shown, the
        // spinner is used instead so the old rates stay visible during the refresh.
        if (currencyRows.size() <= 0) {
            showMessage(ResourceStrings.getString(R.string.message_loading));
        } else {
            if (!swp_refresh.isRefreshing()) {
                swp_refresh.setRefreshing(true);
            }
        }
        loading = true;
        // Each callback clears loading first, even if the activity is gone, so a later swipe is
        // not blocked. View changes are routed through runOnUiThread.
        RatesApi.fetchRates(new RatesCallback() {
            @Override
            public void onHttpError(int code, String message) {
                loading = false;
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    swp_refresh.setRefreshing(false);
                    showMessage(message);
                });
            }

            @Override
            public void onSuccess(Object object) {
                loading = false;
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    swp_refresh.setRefreshing(false);
                    // The cast assumes the success payload is a RatesResponse.
                    showRates((RatesResponse) object);
                });
            }

            @Override
            public void onNetworkError(String message) {
                loading = false;
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    swp_refresh.setRefreshing(false);
                    showMessage(ResourceStrings.getString(R.string.error_network));
                });
            }
        });
    }

    /**
     * Only a successful return from the symbol screen triggers a refresh. It goes through a cast
     * of the host to MainActivity, so this layout must be owned by a MainActivity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ActivityLauncher.REQUEST_CODE_SYMBOL
                && resultCode == Activity.RESULT_OK) {
            ((MainActivity)activity).refresh();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    /**
     * Fetches only when no rows are shown, so returning to an already filled screen does not fetch
     * again.
     */
    public void refreshIfEmpty() {
        if (currencyRows.size() <= 0) {
            if (NetworkUtils.isOnline(activity)) {
                loadRates();
            } else {
                showMessage(ResourceStrings.getString(R.string.error_network));
            }
        }
    }

    /**
     * Clearing first makes loadRates take the empty-list branch and show the loading message
     * rather than the spinner.
     */
    public void reload() {
        currencyRows.clear();
        loadRates();
    }

    @OnClick(R.id.lay_message)
    void doMessage() {
        loadRates();
    }
}
