package com.prisania.exchangerates.model;

import java.util.Map;

/**
 * The service's answer to symbols: currencies by code, in the order in which they were sent.
 */
public class SymbolsResponse {
    private boolean success;
    private Map<String, Symbol> symbols;

    public boolean isSuccess() {
        return success;
    }

    public Map<String, Symbol> getSymbols() {
        return symbols;
    }
}
