/*
 * Acts as an RxJava error callback for failures while observing industry changes. It wraps the
 * throwable through NetworkErrorMapper and logs it with a fixed message under the
 * CategoryTreeCacheWorker tag.
 */
package app.category.cache;

import logging.frontend.LogFrameworkStarter;
import app.errors.network.NetworkErrorMapper;
import com.eldaza.errors.AbstractErrorWrapper;
import io.reactivex.functions.Consumer;

/**
 * Logs errors encountered while observing industry changes.
 */
public final class IndustryChangeErrorLogger implements Consumer<Throwable> {

  public static final IndustryChangeErrorLogger INSTANCE = new IndustryChangeErrorLogger();

  @Override
  public final void accept(Throwable throwable) {
    // The throwable's own text is not added to the message. It travels only inside the wrapper.
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("CategoryTreeCacheWorker",
        "com.eldaza.category.v2.persistence", "Error observing industry change", throwable);
    LogFrameworkStarter.INSTANCE.logMessage("CategoryTreeCacheWorker", "Error observing industry change",
        wrapper, null);
  }
}
