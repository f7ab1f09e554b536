/*
 * Acts as an RxJava error callback for failures while observing the login state. It wraps the
 * throwable through NetworkErrorMapper and logs it with a fixed message under the
 * CategoryTreeCacheWorker tag.
 */
package app.category.cache;

import logging.frontend.LogFrameworkStarter;
import app.errors.network.NetworkErrorMapper;
import com.eldaza.errors.AbstractErrorWrapper;
import io.reactivex.functions.Consumer;

/**
 * Logs errors encountered while observing the user's login state.
 */
public final class LoginStateErrorLogger implements Consumer<Throwable> {

  public static final LoginStateErrorLogger INSTANCE = new LoginStateErrorLogger();

  @Override
  public final void accept(Throwable throwable) {
    // The throwable's own text is not added to the message. It travels only inside the wrapper.
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("CategoryTreeCacheWorker",
        "com.eldaza.category.v2.persistence", "Error observing login state", throwable);
    LogFrameworkStarter.INSTANCE.logMessage("CategoryTreeCacheWorker", "Error observing login state",
        wrapper, null);
  }
}
