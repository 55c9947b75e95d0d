// Stand-in for Glide's disk cache strategy; a stand-in that loads drawable ids has nothing to cache.
package c.c.a.o.o;

public class j {
    public static final j a = new j();
}
