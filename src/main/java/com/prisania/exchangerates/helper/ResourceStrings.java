package com.prisania.exchangerates.helper;

import app.base.BaseApplication;

public class ResourceStrings {
    public static String getString(int stringId) {
        return BaseApplication.getAppContext().getString(stringId);
    }
}
