// Stand-in for ExoPlayer's PlaybackParameters: an empty value type.
package c.d.b.b;

public class v1 {
}
