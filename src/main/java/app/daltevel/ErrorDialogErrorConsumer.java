/*
 * Handles a failure while loading error-dialog data. It wraps the throwable with
 * NetworkErrorMapper under a fixed tag, package and message, then logs the wrapper as a warning.
 * Nothing is rethrown, so the stream ends without surfacing the error to the user.
 */
package app.daltevel;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import io.reactivex.functions.Consumer;
import logging.frontend.LogFrameworkStarter;

/**
 *
 *   Consumes: 1. Dialog data error
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ErrorDialogErrorConsumer implements Consumer {
  // Stateless, so one shared instance serves every subscription.
  public static final ErrorDialogErrorConsumer INSTANCE = new ErrorDialogErrorConsumer();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void accept(Object obj) {
    // The raw Consumer receives an Object. Anything that is not a Throwable throws
    // ClassCastException here.
    Throwable throwable = (Throwable) obj;
    DaltevelPresenterImpl.DaltevelPresenterCompanion companion =
        DaltevelPresenterImpl.DaltevelPresenterCompanion;
    AbstractErrorWrapper wrapper =
        NetworkErrorMapper.wrapError(
            "DaltevelPresenter",
            "com.eldaza.daltevel",
            "Could not fetch error dialog data",
            throwable);
    // Tag and message repeat the strings passed to wrapError. Change both calls together so the
    // log and the wrapper stay consistent. The last argument is passed as null.
    LogFrameworkStarter.INSTANCE.logWarning("DaltevelPresenter", "Could not fetch error dialog data", wrapper, null);
  }
}
