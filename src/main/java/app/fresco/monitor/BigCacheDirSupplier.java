/*
 * Supplies the application's cache directory, looked up on each call, as the base path for the
 * large-image disk cache that FrescoInitializer configures.
 */
package app.fresco.monitor;

import android.content.Context;

import com.facebook.common.internal.Supplier;

import java.io.File;

public final class BigCacheDirSupplier implements Supplier<File> {

  public final Context context;

  public BigCacheDirSupplier(Context c) {
    this.context = c;
  }

  /**
   * Returns the cache directory of the application context.
   */
  @Override public final File get() {
    return this.context.getApplicationContext().getCacheDir();
  }
}
