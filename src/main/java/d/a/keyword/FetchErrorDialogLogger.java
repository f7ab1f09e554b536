/*
 * Stateless Rx error consumer, shared through INSTANCE, that logs a warning when fetching
 * error-dialog data fails. Before logging, it wraps the throwable with
 * NetworkErrorMapper.wrapError using the same tag and message.
 */
package d.a.keyword;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class FetchErrorDialogLogger implements Consumer<Throwable> {
  public static final FetchErrorDialogLogger INSTANCE = new FetchErrorDialogLogger();

  @Override
  public final void accept(Throwable throwable) {
    RepositoryRxKt.warning$default(LogFrameworkStarter.INSTANCE, "KeywordPresenter", "Could not fetch error dialog data", NetworkErrorMapper.wrapError("KeywordPresenter", "com.eldaza.keyword", "Could not fetch error dialog data", throwable), null, 8, null);
  }
}
