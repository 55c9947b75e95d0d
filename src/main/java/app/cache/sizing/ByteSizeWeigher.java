/*
 * Weighs each cache entry as the byte length of the value's decimal text divided by the height.
 */
package app.cache.sizing;

/**
 * Byte size weigher.
 */
public final class ByteSizeWeigher<T> extends DimensionWeigher<T, Integer> {

    @Override
    public int sizeOf(T key, Integer value) {
        // Example: 12345 is 5 bytes, and 5 / 1024 with the default height is 0.
        return Integer.toString(value).getBytes().length / getHeight();
    }
}
