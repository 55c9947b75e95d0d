// Stand-in for ExoPlayer's ExoPlaybackException: e is its type (0 is a source error), g() the source's cause.
package c.d.b.b;

import java.io.IOException;

public class a1 extends Exception {
    public final int e;

    public a1(int type, IOException cause) {
        super("Source error", cause);
        e = type;
    }

    public IOException g() {
        return (IOException) getCause();
    }
}
