package app.category.cache;

import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Action;

/**
 * This class is responsible for logging when the cache is cleared successfully.
 */
public final class CacheClearedLogger implements Action {
  public static final CacheClearedLogger INSTANCE = new CacheClearedLogger();

  @Override
  public final void run() {
    // This is the success path, so there is no throwable and no error wrapper is passed.
    LogFrameworkStarter.INSTANCE.logMessage("CategoryTreeCacheWorker",
        "Category tree cache cleared successfully", null, null);
  }
}
