/*
 * Logs a failed deep-link write. The shared Consumer casts each value it receives to Throwable and
 * reports it with deep-link repository context, a fixed tag, and a message built from fixed text
 * plus the error's text.
 */
package app.databinding3;

import com.eldaza.debugoptions.deeplinks.logging.DeepLinksContextualInfoData;

import app.logging.context.ContextualInfo;
import logging.frontend.LogFrameworkStarter;

import app.lists.rename.RepositoryRxKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkErrorLogger implements Consumer {
  public static final DeepLinkErrorLogger instance = new DeepLinkErrorLogger();

  @Override
  public final void accept(Object t) {
    Throwable throwable = (Throwable)t;
    // stringPlus appends the text null when the throwable or its message is null, so the log line
    // is still written.
    RepositoryRxKt.errorWithContext$default(LogFrameworkStarter.INSTANCE, new ContextualInfo<>(DeepLinksContextualInfoData.DeepLinkRepository.INSTANCE), 
        "DebugDeeplinkRepository", Intrinsics.stringPlus("Unable to store the Deeplink:\n deepLinkEntity.\n ", (throwable == null) ? null : throwable.getMessage()), 
        throwable, null, 16, null);
  }
}
