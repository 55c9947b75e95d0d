package app.cache.sizing;

import androidx.collection.LruCache;

/**
 * A generic cache base with width and height parameters; its maximum size is width * height.
 */
public abstract class DimensionWeigher<T, V> extends LruCache<T, V> {

    public final int width;
    public final int height;

    public DimensionWeigher() {
        this(512, 1024);
    }

    public DimensionWeigher(int width, int height) {
        // Default 512 by 1024 gives the base 524288; large dimensions can overflow int.
        super(width * height);
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

}
