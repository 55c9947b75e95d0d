// Stand-in for androidx LruCache: hands on to android.util.LruCache; f() is the size of an entry.
package b.f;

import android.util.LruCache;

public class e_2<K, V> extends LruCache<K, V> {

    public e_2(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(K key, V value) {
        return f(key, value);
    }

    public int f(K key, V value) {
        return 1;
    }
}
