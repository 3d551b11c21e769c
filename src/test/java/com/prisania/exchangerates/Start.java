package com.prisania.exchangerates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisania.exchangerates.ui.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, left out of the plain test run: starts the rates stand-in in
 * stubs/, then the app as a phone would with Robolectric as its host, and prints the rates screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process service = new ProcessBuilder(java, "stubs/RatesService.java")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            String url = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
            System.setProperty("rates.url", url);
            Robolectric.setupContentProvider(PicassoProvider.class);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String loading = activity.getString(R.string.message_loading);
            View messagePanel = activity.findViewById(R.id.lay_message);
            TextView message = activity.findViewById(R.id.lbl_message);
            RecyclerView list = activity.findViewById(R.id.lst_currency);
            AppTest.waitFor(() -> messagePanel.getVisibility() != View.VISIBLE
                    || !loading.contentEquals(message.getText()));

            System.out.println(activity.getString(R.string.app_name) + " (rates service " + url + ")");
            if (messagePanel.getVisibility() == View.VISIBLE) {
                System.out.println(message.getText());
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println(((TextView) row.findViewById(R.id.lbl_currency_code)).getText()
                        + "  " + ((TextView) row.findViewById(R.id.lbl_value)).getText());
            }
            System.out.println("(" + list.getChildCount() + " of " + list.getAdapter().getItemCount()
                    + " rates on screen)");
        } finally {
            service.destroy();
        }
    }
}
