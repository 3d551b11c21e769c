package app.util;

import android.os.Build;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class CurrencyFormat {
    public static String formatCurrency(double price, int decimalFraction) {
        DecimalFormat formatter;
        DecimalFormatSymbols symbol;
        // In a US-style locale, 1234.5 with decimalFraction 2 comes out as 1.234,50 with no
        // currency symbol.
        formatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
        symbol = formatter.getDecimalFormatSymbols();
        symbol.setCurrencySymbol("");
        symbol.setDecimalSeparator(',');
        symbol.setGroupingSeparator('.');
        // A currency format writes the monetary separators, so they are set too; the grouping one
        // can be set from Android 14 on.
        symbol.setMonetaryDecimalSeparator(',');
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            symbol.setMonetaryGroupingSeparator('.');
        formatter.setDecimalFormatSymbols(symbol);
        formatter.setMaximumFractionDigits(decimalFraction);
        return formatter.format(price);
    }
}
