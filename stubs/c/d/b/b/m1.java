// Stand-in for ExoPlayer's MediaItem: the URL of the media to play.
package c.d.b.b;

public class m1 {
    public final String uri;

    private m1(String uri) {
        this.uri = uri;
    }

    public static m1 b(String uri) {
        return new m1(uri);
    }
}
