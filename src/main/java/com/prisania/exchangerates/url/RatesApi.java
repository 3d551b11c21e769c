package com.prisania.exchangerates.url;

import com.google.gson.Gson;
import com.prisania.exchangerates.model.RatesResponse;
import com.prisania.exchangerates.model.SymbolsResponse;

import java.io.IOException;

import app.base.BaseApplication;
import app.util.PreferencesUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls the rates web service. Its address is the system property rates.url, read at each call.
 */
public class RatesApi {
    public static final String PREFERENCES = "rates";
    public static final String KEY_BASE_CURRENCY = "base_currency";
    private static final String DEFAULT_URL = "https://api.exchangerate.host/";

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * The rates for the base currency that the symbol screen stored, EUR until one is chosen.
     */
    public static void fetchRates(RatesCallback callback) {
        String base = PreferencesUtils.getStringWithDefault(BaseApplication.getAppContext(),
                PREFERENCES, KEY_BASE_CURRENCY, "EUR");
        get("latest?base=" + base, RatesResponse.class, callback);
    }

    public static void fetchSymbols(RatesCallback callback) {
        get("symbols", SymbolsResponse.class, callback);
    }

    private static void get(String path, Class<?> responseType, RatesCallback callback) {
        Request request = new Request.Builder()
                .url(System.getProperty("rates.url", DEFAULT_URL) + path)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onNetworkError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(gson.fromJson(body.charStream(), responseType));
                    } else {
                        callback.onHttpError(response.code(), response.message());
                    }
                }
            }
        });
    }
}
