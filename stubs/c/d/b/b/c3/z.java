// Stand-in for ExoPlayer's HttpDataSource: c_2 is the error of an HTTP answer other than 2xx.
package c.d.b.b.c3;

import java.io.IOException;

public interface z {

    class c_2 extends IOException {
        public c_2(int responseCode, String message) {
            super("Response code: " + responseCode + " " + message);
        }
    }
}
