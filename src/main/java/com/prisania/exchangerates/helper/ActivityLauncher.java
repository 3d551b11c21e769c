package com.prisania.exchangerates.helper;

import android.app.Activity;
import android.content.Intent;

import com.prisania.exchangerates.ui.activity.SymbolActivity;

public class ActivityLauncher {
    public static final int REQUEST_CODE_SYMBOL = 100;

    public static void launchSymbol(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SymbolActivity.class), REQUEST_CODE_SYMBOL);
    }
}
