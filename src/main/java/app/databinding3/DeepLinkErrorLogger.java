package app.databinding3;

import com.eldaza.debugoptions.deeplinks.logging.DeepLinksContextualInfoData;

import logging.contextual.model.ContextualInfo;
import logging.frontend.LogFrameworkStarter;

import app.lists.rename.RepositoryRxKt;
import l2.b.d0.f;
import m.v.c.j;

/**
 * Handler for a failed deep link store: it logs the error and does not rethrow it.
 */
public final class DeepLinkErrorLogger implements f {
  public static final DeepLinkErrorLogger instance = new DeepLinkErrorLogger();

  @Override
  public final void accept(Object t) {
    // Unchecked cast: any value that is not a Throwable throws ClassCastException here.
    Throwable throwable = (Throwable)t;
    // A null throwable is tolerated: the message part becomes null instead of throwing.
    RepositoryRxKt.fetchWithErrorHandling(LogFrameworkStarter.INSTANCE, new ContextualInfo<>(DeepLinksContextualInfoData.DeepLinkRepository.INSTANCE), 
        "DebugDeeplinkRepository", j.j("Unable to store the Deeplink:\n deepLinkEntity.\n ", (throwable == null) ? null : throwable.getMessage()), 
        throwable, null, 16, null);
  }
}
