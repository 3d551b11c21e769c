package com.prisania.exchangerates.url;

/**
 * Called on OkHttp's thread once a call to the rates service ends.
 */
public interface RatesCallback {
    void onHttpError(int code, String message);

    void onSuccess(Object object);

    void onNetworkError(String message);
}
