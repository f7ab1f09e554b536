/*
 * Shared, stateless Rx error consumer that logs a warning when reading the samples action text
 * setting fails. It wraps the throwable with NetworkErrorMapper.wrapError using the same tag and
 * message.
 */
package d.a.keyword;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class SamplesActionTextErrorLogger implements Consumer<Throwable> {
  public static final SamplesActionTextErrorLogger INSTANCE = new SamplesActionTextErrorLogger();

  @Override
  public final void accept(Throwable throwable) {
    RepositoryRxKt.warning$default(LogFrameworkStarter.INSTANCE, "KeywordPresenter", "Error grabbing Samples Action Text FT", NetworkErrorMapper.wrapError("KeywordPresenter", "com.eldaza.keyword", "Error grabbing Samples Action Text FT", throwable), null, 8, null);
  }
}
