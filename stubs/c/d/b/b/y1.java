// Stand-in for ExoPlayer's EventListener defaults: each does nothing.
package c.d.b.b;

import c.d.b.b.a3.l;
import c.d.b.b.y2.y0;

import java.util.List;

public class y1 {
    public static void a(x1.c_2 listener, x1.b_2 commands) {
    }

    public static void b(x1.c_2 listener, x1 player, x1.d_2 events) {
    }

    public static void c(x1.c_2 listener, boolean isLooping) {
    }

    public static void d(x1.c_2 listener, boolean isPlaying) {
    }

    public static void e(x1.c_2 listener, boolean shuffleModeEnabled) {
    }

    public static void f(x1.c_2 listener, m1 mediaItem, int reason) {
    }

    public static void g(x1.c_2 listener, n1 error) {
    }

    public static void h(x1.c_2 listener, boolean playWhenReady, int playbackState) {
    }

    public static void i(x1.c_2 listener, v1 playbackParameters) {
    }

    public static void k(x1.c_2 listener, int repeatMode) {
    }

    public static void m(x1.c_2 listener, boolean playWhenReady, int reason) {
    }

    public static void n(x1.c_2 listener, int reason) {
    }

    public static void o(x1.c_2 listener, x1.f_2 oldPosition, x1.f_2 newPosition, int reason) {
    }

    public static void p(x1.c_2 listener, int reason) {
    }

    public static void q(x1.c_2 listener) {
    }

    public static void r(x1.c_2 listener, boolean isLoading) {
    }

    public static void s(x1.c_2 listener, List metadataList) {
    }

    public static void t(x1.c_2 listener, m2 timeline, int reason) {
    }

    public static void u(x1.c_2 listener, m2 timeline, Object manifest, int reason) {
    }

    public static void v(x1.c_2 listener, y0 trackGroups, l trackSelections) {
    }
}
