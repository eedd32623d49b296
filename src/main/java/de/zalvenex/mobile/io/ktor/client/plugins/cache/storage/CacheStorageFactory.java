/*
 * A no-argument Kotlin function with no captured state: kind alone picks one of eight static
 * factory helpers on the cache storage classes, and any kind outside 0 to 6 falls to
 * UnlimitedStorage.b.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.cache.storage;

import kotlin.jvm.functions.Function0;

public final class CacheStorageFactory implements Function0 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    /**
     * Since nothing else is captured, instances with equal kind behave identically.
     */
    public CacheStorageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FileCacheStorage.a();
            case 1:
                return FileCacheStorage$writeCache$2.a();
            case 2:
                return CacheStorage.Companion.a();
            case 3:
                return HttpCacheStorage.a();
            case 4:
                return UnlimitedCacheStorage.b();
            case 5:
                return UnlimitedCacheStorage.c();
            case 6:
                return UnlimitedStorage.a();
            default:
                return UnlimitedStorage.b();
        }
    }
}
