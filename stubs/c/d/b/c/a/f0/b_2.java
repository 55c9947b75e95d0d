// Stand-in for Google Mobile Ads' AppOpenAd load callback: told whether the load failed (a) or gave an ad (b).
package c.d.b.c.a.f0;

import c.d.b.c.a.m;

public abstract class b_2 {
    public abstract void a(m error);

    public abstract void b(a_2 appOpenAd);
}
