// Stand-in for Google Mobile Ads' LoadAdError: c() is its message.
package c.d.b.c.a;

public class m {
    private final String message;

    public m(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
