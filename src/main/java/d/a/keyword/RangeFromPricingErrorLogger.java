/*
 * Shared, stateless Rx error consumer that logs a warning when reading the range and from-HTML
 * pricing setting fails. It wraps the throwable with NetworkErrorMapper.wrapError using the same
 * tag and message.
 */
package d.a.keyword;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class RangeFromPricingErrorLogger implements Consumer<Throwable> {
  public static final RangeFromPricingErrorLogger INSTANCE = new RangeFromPricingErrorLogger();

  @Override
  public final void accept(Throwable throwable) {
    RepositoryRxKt.warning$default(LogFrameworkStarter.INSTANCE, "KeywordPresenter", "Error grabbing Range and From HTML Pricing FT", NetworkErrorMapper.wrapError("KeywordPresenter", "com.eldaza.keyword", "Error grabbing Range and From HTML Pricing FT", throwable), null, 8, null);
  }
}
