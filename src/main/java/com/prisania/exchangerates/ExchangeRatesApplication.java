package com.prisania.exchangerates;

import app.base.BaseApplication;

public class ExchangeRatesApplication extends BaseApplication {
    @Override
    public void initApp() {
        // Picasso starts from its provider and Calligraphy from its default config: nothing to set.
    }
}
