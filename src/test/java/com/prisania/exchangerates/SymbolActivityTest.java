package com.prisania.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisania.exchangerates.helper.ActivityLauncher;
import com.prisania.exchangerates.ui.activity.MainActivity;
import com.prisania.exchangerates.ui.activity.SymbolActivity;
import com.prisania.exchangerates.url.RatesApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SymbolActivityTest extends AppTest {
    public static class ResultFragment extends Fragment {
        int requestCode, resultCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    private static final String RATES = "{\"success\":true,\"rates\":{\"USD\":1.08}}";

    @Test
    public void chosenCurrencyBecomesTheBaseOfTheNextRates() throws Exception {
        answer(RATES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("/latest?base=EUR", server.takeRequest().getPath());
        shadowOf(main).clickMenuItem(R.id.action_base_currency);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivityLauncher.REQUEST_CODE_SYMBOL, started.requestCode);

        answer("{\"success\":true,\"symbols\":{"
                + "\"USD\":{\"code\":\"USD\",\"description\":\"United States Dollar\"},"
                + "\"GBP\":{\"code\":\"GBP\",\"description\":\"British Pound Sterling\"}}}");
        SymbolActivity symbols = Robolectric.buildActivity(SymbolActivity.class, started.intent).setup().get();
        assertEquals("/symbols", server.takeRequest().getPath());
        RecyclerView list = symbols.findViewById(R.id.lst_symbol);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("British Pound Sterling",
                ((TextView) list.getChildAt(1).findViewById(R.id.lbl_description)).getText().toString());

        list.getChildAt(1).performClick();
        assertTrue(symbols.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(symbols).getResultCode());

        answer(RATES);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("/latest?base=GBP", server.takeRequest().getPath());
    }

    @Test
    public void backAndUpReturnOkWithoutStoringAndARefusalIsTold() throws Exception {
        String refusal = "{\"success\":false,\"error\":{\"code\":101,\"info\":\"refused\"}}";
        answer(refusal);
        answer(refusal);
        SymbolActivity back = Robolectric.buildActivity(SymbolActivity.class).setup().get();
        waitFor(() -> back.getString(R.string.error_powered).equals(ShadowToast.getTextOfLatestToast()));
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());

        SymbolActivity up = Robolectric.buildActivity(SymbolActivity.class).setup().get();
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(up).getResultCode());
        assertTrue(back.getSharedPreferences(RatesApi.PREFERENCES, Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void fragmentsGetTheResultsTheyAskedForAndOtherKeysPassOn() throws Exception {
        answer(RATES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResultFragment fragment = new ResultFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.startActivityForResult(new Intent(main, SymbolActivity.class), 7);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(7, fragment.requestCode);
        assertEquals(Activity.RESULT_OK, fragment.resultCode);

        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
