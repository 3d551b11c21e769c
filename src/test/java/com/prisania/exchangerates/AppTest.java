package com.prisania.exchangerates;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric with the rates service played by MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MockWebServer server = new MockWebServer();

    @Before
    public void startService() throws Exception {
        server.start();
        System.setProperty("rates.url", server.url("/").toString());
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopService() throws Exception {
        server.shutdown();
        System.clearProperty("rates.url");
    }

    protected void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** Runs the main looper, and its clock, until the condition holds: OkHttp's callbacks post to it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }
}
