package com.prisania.exchangerates.model;

public class SymbolItem {
    private String symbolCode;
    private Symbol symbol;

    public SymbolItem(String symbolCode, Symbol symbol) {
        this.symbolCode = symbolCode;
        this.symbol = symbol;
    }

    public String getSymbolCode() {
        return symbolCode;
    }

    public Symbol getSymbol() {
        return symbol;
    }
}
