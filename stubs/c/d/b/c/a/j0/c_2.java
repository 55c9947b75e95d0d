// Stand-in for Google Mobile Ads' QueryInfo callback: told of a failure (a) or the query info (b).
package c.d.b.c.a.j0;

public abstract class c_2 {
    public abstract void a(String error);

    public abstract void b(b_2 queryInfo);
}
