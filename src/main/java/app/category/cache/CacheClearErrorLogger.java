/*
 * Acts as an RxJava error callback for a failed category tree cache clear. It prefixes the
 * throwable's localized message, wraps the throwable through NetworkErrorMapper and passes both to
 * the shared LogFrameworkStarter.
 */
package app.category.cache;

import logging.frontend.LogFrameworkStarter;
import app.errors.network.NetworkErrorMapper;
import com.eldaza.errors.AbstractErrorWrapper;
import io.reactivex.functions.Consumer;

/**
 * This class is responsible for logging error in clearing cache
 */
public final class CacheClearErrorLogger implements Consumer<Throwable> {
  public static final CacheClearErrorLogger INSTANCE = new CacheClearErrorLogger();

  @Override
  public final void accept(Throwable throwable) {
    // If the localized message is null, Java string concatenation appends the text null after the
    // prefix.
    String errorMessage = "Failed to clear Category tree cache: " + throwable.getLocalizedMessage();
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("CategoryTreeCacheWorker",
        "com.eldaza.category.v2.persistence", errorMessage, throwable);
    LogFrameworkStarter.INSTANCE.logMessage("CategoryTreeCacheWorker", errorMessage, wrapper, null);
  }
}
