package com.prisania.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisania.exchangerates.ui.activity.MainActivity;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
    private static final String RATES = "{\"success\":true,\"base\":\"EUR\",\"date\":\"2026-12-12\","
            + "\"rates\":{\"USD\":1.0823,\"GBP\":0.8571,\"IDR\":17250.5}}";

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String message(MainActivity activity) {
        return activity.findViewById(R.id.lay_message).getVisibility() == View.VISIBLE
                ? text(activity.getWindow().getDecorView(), R.id.lbl_message) : "";
    }

    @Test
    public void firstLoadShowsLoadingThenRatesInServiceOrder() throws Exception {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.message_loading), message(activity));
        answer(RATES);
        assertEquals("/latest?base=EUR", server.takeRequest().getPath());

        RecyclerView list = activity.findViewById(R.id.lst_currency);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("", message(activity));
        assertEquals("USD", text(list.getChildAt(0), R.id.lbl_currency_code));
        assertEquals("1,0823", text(list.getChildAt(0), R.id.lbl_value));
        assertEquals("GBP", text(list.getChildAt(1), R.id.lbl_currency_code));
        assertEquals("IDR", text(list.getChildAt(2), R.id.lbl_currency_code));
        assertEquals("17.250,50", text(list.getChildAt(2), R.id.lbl_value));
    }

    @Test
    public void failuresShowTheirMessageAndATapLoadsAgain() throws Exception {
        answer("{\"success\":false,\"error\":{\"code\":201,\"info\":\"Invalid base\"}}");
        MainActivity activity = start();
        waitFor(() -> message(activity).equals(activity.getString(R.string.error_powered)));
        assertEquals(View.GONE, activity.findViewById(R.id.lay_main).getVisibility());

        server.enqueue(new MockResponse().setResponseCode(500));
        activity.findViewById(R.id.lay_message).performClick();
        waitFor(() -> message(activity).equals("Server Error"));

        server.shutdown();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.lay_message).performClick();
        waitFor(() -> message(activity).equals(activity.getString(R.string.error_network)));
    }

    @Test
    public void pullToRefreshOfflineStopsTheSpinner() throws Exception {
        answer(RATES);
        MainActivity activity = start();
        waitFor(() -> message(activity).isEmpty());
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swp_refresh);
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertFalse(swipe.isRefreshing());
        assertEquals(activity.getString(R.string.err_network), message(activity));
        assertEquals(1, server.getRequestCount());
    }

    /** Robolectric draws no frames: the drawer's slide advances as a frame's computeScroll would. */
    private static boolean closed(DrawerLayout drawer) {
        drawer.computeScroll();
        return !drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void drawerListsTheMenuAndRowOneOpensTheStore() throws Exception {
        answer(RATES);
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        RecyclerView menu = activity.findViewById(R.id.lst_menu);
        String[] rows = activity.getResources().getStringArray(R.array.menuArray);
        assertEquals(rows.length, menu.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], text(menu.getChildAt(i), R.id.lbl_menu));
        }

        drawer.openDrawer(GravityCompat.START, false);
        menu.getChildAt(0).performClick();
        waitFor(() -> closed(drawer));
        assertNull(shadowOf(activity).getNextStartedActivity());

        drawer.openDrawer(GravityCompat.START, false);
        menu.getChildAt(1).performClick();
        waitFor(() -> closed(drawer));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.prisania.exchangerates", store.getDataString());
    }
}
