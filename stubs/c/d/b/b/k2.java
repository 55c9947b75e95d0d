// Stand-in for ExoPlayer's SimpleExoPlayer: prepare opens the media URL; playing lasts one millisecond a byte of media.
package c.d.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import c.d.b.b.c3.z;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class k2 implements x1 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<x1.c_2> listeners = new ArrayList<>();
    private final Runnable end = () -> state(4);
    private m1 mediaItem;
    private int state = 1;
    private boolean playWhenReady;
    private long remainingMs, startedAt;

    public void s(x1.c_2 listener) {
        listeners.add(listener);
    }

    public void V(m1 mediaItem) {
        this.mediaItem = mediaItem;
    }

    /** A 2xx answer makes the media ready; any other answer, or none, is a source error. */
    public void f() {
        // Unlike ExoPlayer, which loads on its own thread, this stub opens the URL and reads the
        // whole media on the calling thread before returning.
        state(2);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mediaItem.uri).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new z.c_2(code, connection.getResponseMessage());
            }
            try (InputStream media = connection.getInputStream()) {
                remainingMs = media.transferTo(OutputStream.nullOutputStream());
            }
            state(3);
        } catch (IOException e) {
            state(1);
            a1 error = new a1(0, e);
            tell(listener -> listener.r(error));
        }
    }

    public void U() {
        playWhenReady = true;
        if (state == 3) {
            main.removeCallbacks(end);
            startedAt = SystemClock.uptimeMillis();
            main.postDelayed(end, remainingMs);
        }
    }

    public void T() {
        if (isPlaying()) {
            main.removeCallbacks(end);
            remainingMs -= SystemClock.uptimeMillis() - startedAt;
        }
        playWhenReady = false;
    }

    public boolean isPlaying() {
        return state == 3 && playWhenReady;
    }

    public void P0() {
        main.removeCallbacks(end);
        listeners.clear();
        state = 1;
    }

    private void state(int playbackState) {
        state = playbackState;
        tell(listener -> listener.x(playbackState));
    }

    private void tell(Consumer<x1.c_2> event) {
        main.post(() -> listeners.forEach(event));
    }

    public static class b_2 {
        public b_2(Context context) {
        }

        public k2 x() {
            return new k2();
        }
    }
}
