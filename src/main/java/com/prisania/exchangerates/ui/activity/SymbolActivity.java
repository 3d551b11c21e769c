package com.prisania.exchangerates.ui.activity;

import android.os.Bundle;

import com.prisania.exchangerates.R;
import com.prisania.exchangerates.ui.layout.SymbolLayout;

/**
 * Chooses the base currency. Leaving it by back or up returns RESULT_OK as well.
 */
public class SymbolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symbol);
        setResultOnExit = true;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new SymbolLayout(this);
    }
}
