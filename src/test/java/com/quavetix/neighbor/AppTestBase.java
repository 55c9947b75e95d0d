/*
 * Base class for the Robolectric tests: it restores shared static state before each test, serves
 * fixed HTTP answers from a lazily started local server, and offers helpers that run the main
 * looper, open screens and read the next started screen. The AdMob and Facebook switches are reset
 * alongside AppConfig because they are static too and would otherwise carry failures into later
 * tests.
 */
package com.quavetix.neighbor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;

import com.facebook.ads.AudienceNetworkAds;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Puts AppConfig back to its defaults before each test, points its URLs at a local HTTP server on
 * 127.0.0.1 (/privacy and a 2000-byte /video; anything else is 404), and starts screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the first snapshot outlives test instances and serves every later test in the
     * JVM.
     */
    private static Map<Field, Object> defaults;
    private static HttpServer server;
    /** While set, the server holds each answer until it is counted down, or for 2 seconds. */
    protected static volatile CountDownLatch holdAnswers;

    @Before
    public void resetSettings() throws Exception {
        // Records only once; later calls must restore the first values, not re-record values tests
        // have changed.
        if (defaults == null) {
            defaults = new HashMap<>();
            // getFields returns public fields, and every AppConfig field is static, so get(null)
            // reads them.
            for (Field field : AppConfig.class.getFields()) {
                defaults.put(field, field.get(null));
            }
        }
        for (Map.Entry<Field, Object> setting : defaults.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
        c.d.b.c.a.p.failLoads = false;
        // Integer.MAX_VALUE, the largest int, is the default for fills.
        c.d.b.c.a.p.fills = Integer.MAX_VALUE;
        holdAnswers = null;
        AudienceNetworkAds.failLoads = false;
        UnityAds.failLoads = false;
        // Set after the restore loop, which would otherwise put the default URLs back.
        AppConfig.privacyPolicyUrl = url("/privacy");
        AppConfig.videoUrl = url("/video");
    }

    protected static String url(String path) throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, read back through getAddress when each URL
            // is built.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                try {
                    // Waits at most two seconds even if the latch is never counted down.
                    if (holdAnswers != null) holdAnswers.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                String name = exchange.getRequestURI().getPath();
                // For example, /video gets 2000 zero bytes, /privacy the bytes of "policy", and
                // any other path null, hence 404.
                byte[] body = name.equals("/video") ? new byte[2000] : name.equals("/privacy") ? "policy".getBytes() : null;
                // Length -1 tells the server to send no body, used for HEAD requests and for 404s.
                if (body == null || exchange.getRequestMethod().equals("HEAD")) {
                    exchange.sendResponseHeaders(body == null ? 404 : 200, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                // Closing completes the exchange so the client stops waiting for more response.
                exchange.close();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    protected static void idle() {
        // Runs every task already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The next screen that the activity started, once the main looper has run what is due. */
    protected static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String nextScreen(Activity activity) {
        Intent intent = next(activity);
        // Null when no screen was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
