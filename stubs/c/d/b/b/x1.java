// Stand-in for ExoPlayer's Player and its EventListener (c_2).
package c.d.b.b;

import c.d.b.b.a3.l;
import c.d.b.b.y2.y0;

import java.util.List;

public interface x1 {

    class b_2 {
    }

    class d_2 {
    }

    class f_2 {
    }

    /**
     * Every method here is abstract, whereas ExoPlayer's EventListener gives each a default empty
     * body.
     */
    interface c_2 {
        void A0(int reason);

        void C(boolean isLoading);

        void E(x1 player, d_2 events);

        void H(boolean playWhenReady, int reason);

        void M(m2 timeline, Object manifest, int reason);

        void O(m1 mediaItem, int reason);

        void a0(boolean playWhenReady, int playbackState);

        void b0(y0 trackGroups, l trackSelections);

        void d(v1 playbackParameters);

        void e(f_2 oldPosition, f_2 newPosition, int reason);

        void g(int repeatMode);

        void j(boolean shuffleModeEnabled);

        void l0(boolean isPlaying);

        void m(int reason);

        void q(List metadataList);

        void r(a1 error);

        void s(boolean isLooping);

        void t();

        void u(b_2 commands);

        void v(m2 timeline, int reason);

        void x(int playbackState);

        void z(n1 error);
    }
}
