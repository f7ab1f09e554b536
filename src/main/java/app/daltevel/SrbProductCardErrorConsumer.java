/*
 * Handles a failure while reading the SRB product card feature setting. It wraps the throwable
 * with NetworkErrorMapper, then logs it as a warning. The stream's error is consumed here and not
 * passed on.
 */
package app.daltevel;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import io.reactivex.functions.Consumer;
import logging.frontend.LogFrameworkStarter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SrbProductCardErrorConsumer implements Consumer {
  // Stateless, so one shared instance serves every subscription.
  public static final SrbProductCardErrorConsumer INSTANCE = new SrbProductCardErrorConsumer();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void accept(Object obj) {
    // A non-Throwable argument throws ClassCastException.
    Throwable throwable = (Throwable) obj;
    DaltevelPresenterImpl.DaltevelPresenterCompanion companion =
        DaltevelPresenterImpl.DaltevelPresenterCompanion;
    AbstractErrorWrapper wrapper =
        NetworkErrorMapper.wrapError(
            "DaltevelPresenter",
            "com.eldaza.daltevel",
            "Error grabbing SRB product card updates FT",
            throwable);
    // Message and tag must match the wrapError arguments above. Change them together.
    LogFrameworkStarter.INSTANCE.logWarning("DaltevelPresenter", "Error grabbing SRB product card updates FT", wrapper, null);
  }
}
