/*
 * Least-recently-used cache. Entries live in an access-ordered LinkedHashMap, and after each put,
 * trimToSize drops entries from the head until the summed size is within the fixed limit of
 * 1024*1024. Entry sizes come from sizeOf2 through safeSizeOf, which rejects negative sizes. The
 * default size of 1 per entry makes the limit an entry count.
 */
package com.yy.android.yymusic.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    private int maxSize;
    private int size;
    private int putCount;
    private int evictionCount;
    private int hitCount;
    private int missCount;
    private final LinkedHashMap<K, V> map;
    
    public LruCache() {
        maxSize = 1024 * 1024;
        // Passing true selects access order: each get or put moves the entry to the tail, so
        // iteration starts at the least recently used entry, which is the one trimToSize evicts.
        map = new LinkedHashMap<K, V>(0, 0.75F, true);
    }
    
    private void trimToSize(int maxSize) {
        while (true) {
            K key;
            V value;

            synchronized(this) {
                // A negative total, or a nonzero total with no entries, means sizeOf2 gave
                // different sizes for the same entry when it was added and when it was removed.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }

                if (size <= maxSize || map.isEmpty()) {
                    break;
                }

                // evict the least recently used entry
                Map.Entry<K, V> toEvict = map.entrySet().iterator().next();
                key = toEvict.getKey();
                value = toEvict.getValue();
                map.remove(key);
                size -= safeSizeOf(key, value);
                ++evictionCount;
            }
        }
    }
    
    private int safeSizeOf(K key, V value) {
        int result = sizeOf2(value);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + key + "=" + value);
        }
        return result;
    }
    protected int sizeOf2(V value) {
        return 1;
    }
    
    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }

        V previous = null;
        synchronized (this) {
            ++putCount;
            // The new value's size is added before the map swap, and the old value's size is
            // subtracted below, so replacing a value leaves size unchanged with the default sizing
            // (5 + 1 - 1 = 5).
            size += safeSizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
        }

        // Trimming runs outside this lock, and trimToSize takes the lock again for each eviction
        // step.
        trimToSize(maxSize);
        return previous;
    }
    
    public final V get(K key) {
        if (key == null)
            throw new NullPointerException("key == null");

        V result = null;
        synchronized (this) {
            result = map.get(key);
            if (result != null) {
                ++hitCount;
            } else {
                ++missCount;
            }
        }
        return result;
    }
    
    public final V remove(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        V previous = null;
        synchronized (this) {
            previous = map.remove(key);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
        }
        return previous;
    }
    
    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // The percentage is rounded down, so 3 hits out of 7 accesses gives 300 / 7 = 42. It is 0
        // before any get.
        int hitPercent = accesses != 0 ? 100 * hitCount / accesses : 0;
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                new Object[] { Integer.valueOf(maxSize), Integer.valueOf(hitCount), Integer.valueOf(missCount), Integer.valueOf(hitPercent) });
    }

}
