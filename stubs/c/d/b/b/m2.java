// Stand-in for ExoPlayer's Timeline: an empty value type.
package c.d.b.b;

public class m2 {
}
