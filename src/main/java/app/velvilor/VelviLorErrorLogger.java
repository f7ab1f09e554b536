/*
 * Logs errors from the VelviLor presenter: the Throwable is wrapped by NetworkErrorMapper with the
 * presenter tag, the package name and a fixed message, then logged through the logging framework
 * with that same tag and message.
 */
package app.velvilor;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class VelviLorErrorLogger implements Consumer {
  public static final VelviLorErrorLogger instance = new VelviLorErrorLogger();

  @Override
  public final void accept(Object object) {
    Throwable throwable = (Throwable) object;
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("VelviLorPresenter",
        "com.eldaza.sales.velvilor", "Error displaying errorData in VelviLorPresenter", throwable);
    RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "VelviLorPresenter",
        "Error displaying errorData in VelviLorPresenter", wrapper, null, 8, null);
  }
}
