/*
 * Sizes the bitmap memory cache from the device's per-app memory class, so that the cache holds
 * about a fifth of it by bytes and has no limit on entry count.
 */
package app.fresco.monitor;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

  private ActivityManager activityManager;

  public MemoryCacheParamsSupplier(ActivityManager am) {
    activityManager = am;
  }

  public final int getMemoryCacheSize() {
    int memoryClassBytes = activityManager.getMemoryClass();
    // The memory class is in megabytes; below 64 the cache size is 0, and at 256 it is
    // 1024*1024*256/5, which is 53,687,091 bytes.
    if (memoryClassBytes < 64) {
      return 0;
    }
    return 1024 * 1024 * memoryClassBytes / 5;//20%
  }

  @Override public MemoryCacheParams get() {
    // Each call to getMemoryCacheSize rereads the memory class; the same byte figure bounds the
    // total cache, the eviction queue and any single entry.
    return new MemoryCacheParams(getMemoryCacheSize(),
        Integer.MAX_VALUE,
        getMemoryCacheSize(),
        Integer.MAX_VALUE,
        getMemoryCacheSize());
  }
}
