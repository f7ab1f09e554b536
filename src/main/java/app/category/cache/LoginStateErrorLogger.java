package app.category.cache;

import app.common.logging.LogErrorExtKt;
import app.errors.core.ErrorWrapperFactory;
import app.logger.core.AppLogger;
import com.eldaza.errors.AbstractErrorWrapper;
import io.reactivex.functions.Consumer;

/**
 * Logs errors encountered while observing the user's login state.
 */
public final class LoginStateErrorLogger implements Consumer<Throwable> {

  /**
   * The logger keeps no state, so one shared instance serves every subscriber.
   */
  public static final LoginStateErrorLogger INSTANCE = new LoginStateErrorLogger();

  @Override
  public final void accept(Throwable throwable) {
    // The same fixed message goes into the wrapper and the log call, so change both together.
    AbstractErrorWrapper wrapper = ErrorWrapperFactory.create("CategoryTreeCacheWorker",
        "com.eldaza.category.v2.persistence", "Error observing login state", throwable);
    LogErrorExtKt.logMessage(AppLogger.INSTANCE, "CategoryTreeCacheWorker", "Error observing login state",
        wrapper, null, 8, null);
  }
}
