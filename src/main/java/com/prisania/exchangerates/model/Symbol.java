package com.prisania.exchangerates.model;

public class Symbol {
    private String code;
    private String description;

    public String getCurrencyCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
