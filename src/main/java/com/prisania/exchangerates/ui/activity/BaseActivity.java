package com.prisania.exchangerates.ui.activity;

/**
 * The app's activity base. Screens with a side drawer close it here; the others have none.
 */
public abstract class BaseActivity extends app.base.BaseActivity {
    public void closeDrawer() {
    }
}
