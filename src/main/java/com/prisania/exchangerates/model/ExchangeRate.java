package com.prisania.exchangerates.model;

public class ExchangeRate {
    private String currencyCode;
    private double value;

    public ExchangeRate(String currencyCode, double value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getValue() {
        return value;
    }
}
