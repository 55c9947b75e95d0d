// Stand-in for Google Mobile Ads' QueryInfo: each request answers on the main looper with a query string of its own.
package c.d.b.c.a.j0;

import android.content.Context;

import c.d.b.c.a.f_2;
import c.d.b.c.a.p;

import java.util.UUID;

public class b_2 {
    private final String query;

    public b_2(String query) {
        this.query = query;
    }

    public static void a(Context context, c.d.b.c.a.b_2 format, f_2 request, c_2 callback) {
        p.answer(() -> {
            if (p.failLoads) {
                callback.a("No query info for " + format);
            } else {
                callback.b(new b_2(format.name().toLowerCase() + "-" + UUID.randomUUID()));
            }
        });
    }

    public String b() {
        return query;
    }
}
