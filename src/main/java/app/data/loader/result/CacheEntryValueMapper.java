/*
 * Function that unwraps a cache entry into its stored data through getData; it keeps no state, so
 * the single INSTANCE is shared.
 */
package app.data.loader.result;

import app.cache.ttl.CacheEntry;
import io.reactivex.functions.Function;

public final class CacheEntryValueMapper implements Function<CacheEntry, Object> {
    public static final CacheEntryValueMapper INSTANCE = new CacheEntryValueMapper();

    @Override
    public final Object apply(CacheEntry cacheEntry) {
        return cacheEntry.getData();
    }
}
