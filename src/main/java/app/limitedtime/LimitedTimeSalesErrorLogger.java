/*
 * Logs errors from the limited-time sales presenter. Each Throwable is first wrapped by
 * NetworkErrorMapper with the presenter name, the package and a fixed message. The wrapper is then
 * written through the logging framework under that same tag and message, and a static shared
 * instance is provided for use as an Rx consumer.
 */
package app.limitedtime;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class LimitedTimeSalesErrorLogger implements Consumer {
  public static final LimitedTimeSalesErrorLogger instance = new LimitedTimeSalesErrorLogger();

  @Override
  public final void accept(Object object) {
    Throwable throwable = (Throwable) object;
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("LimitedTimeSalesPresenter",
        "com.eldaza.sales.limitedtime", "Error displaying errorData in LimitedTimeSalesPresenter", throwable);
    RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "LimitedTimeSalesPresenter",
        "Error displaying errorData in LimitedTimeSalesPresenter", wrapper, null, 8, null);
  }
}
