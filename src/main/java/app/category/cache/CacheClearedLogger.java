package app.category.cache;

import app.common.logging.LogErrorExtKt;
import app.logger.core.AppLogger;
import io.reactivex.functions.Action;

/**
 * This class is responsible for logging when the cache is cleared successfully.
 */
public final class CacheClearedLogger implements Action {
  public static final CacheClearedLogger INSTANCE = new CacheClearedLogger();

  @Override
  public final void run() {
    // This is the success path, so there is no throwable and no error wrapper is passed.
    LogErrorExtKt.logMessage(AppLogger.INSTANCE, "CategoryTreeCacheWorker",
        "Category tree cache cleared successfully", null, null, 12, null);
  }
}
