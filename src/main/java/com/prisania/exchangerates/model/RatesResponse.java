package com.prisania.exchangerates.model;

import java.util.Map;

/**
 * The service's answer to latest: the rates keep the order in which they were sent.
 */
public class RatesResponse {
    private boolean success;
    private Map<String, Double> rates;

    public boolean isSuccess() {
        return success;
    }

    public Map<String, Double> getRates() {
        return rates;
    }
}
