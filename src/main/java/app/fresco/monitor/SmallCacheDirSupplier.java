package app.fresco.monitor;

import android.content.Context;

import d.h.d.d.k;

/**
 * Supplies the directory for the small image cache. It returns the same directory as
 * BigCacheDirSupplier, and the caches are kept apart by their names.
 */
public final class SmallCacheDirSupplier implements k {

  public final Context context;

  public SmallCacheDirSupplier(Context c) {
    this.context = c;
  }

  /**
   * Returns the cache directory of the application context.
   */
  @Override public final Object get() {
    return this.context.getApplicationContext().getCacheDir();
  }
}
