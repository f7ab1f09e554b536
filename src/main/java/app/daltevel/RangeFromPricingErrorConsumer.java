/*
 * Handles a failure while reading the Range and From HTML pricing feature setting. It wraps the
 * throwable with NetworkErrorMapper under a fixed tag, package and message, then logs it as a
 * warning instead of propagating it. It follows the same pattern as the other error consumers in
 * this package, differing only in the message.
 */
package app.daltevel;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import io.reactivex.functions.Consumer;
import logging.frontend.LogFrameworkStarter;

/**
 *
 *   Consumes: 1. Range and From HTML pricing FT error
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeFromPricingErrorConsumer implements Consumer {
  // Stateless, so one shared instance serves every subscription.
  public static final RangeFromPricingErrorConsumer INSTANCE = new RangeFromPricingErrorConsumer();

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
            "Error grabbing Range and From HTML Pricing FT",
            throwable);
    // Message and tag duplicate the wrapError arguments. Edit both calls together.
    LogFrameworkStarter.INSTANCE.logWarning("DaltevelPresenter", "Error grabbing Range and From HTML Pricing FT", wrapper, null);
  }
}
