// Stand-in for ExoPlayer's TrackGroupArray: an empty value type.
package c.d.b.b.y2;

public class y0 {
}
