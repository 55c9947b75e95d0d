// Stand-in for ExoPlayer's TrackSelectionArray: an empty value type.
package c.d.b.b.a3;

public class l {
}
