// Stand-in for ExoPlayer's MediaMetadata: an empty value type.
package c.d.b.b;

public class n1 {
}
