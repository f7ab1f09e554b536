/*
 * Rx error Consumer for the presenter's product card feature lookup. It wraps the throwable
 * through NetworkErrorMapper with a tag, a package name and a fixed message, then logs the wrapper
 * as a warning through LogFrameworkStarter. Nothing is rethrown.
 */
package app.browse;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import kotlin.jvm.internal.Intrinsics;

public final class SelvenorErrorConsumer implements io.reactivex.functions.Consumer {
   public final SelvenorPresenter presenter;

   public SelvenorErrorConsumer(SelvenorPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      SelvenorPresenter presenter = this.presenter;
      Throwable throwable = (Throwable)value;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
      AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SelvenorPresenter", "com.eldaza.selvenor", "Error grabbing Selvenor List Style Product Card V3 FT", throwable);
      LogFrameworkStarter logger = LogFrameworkStarter.INSTANCE;
      // The log tag comes from SelvenorPresenter.class rather than from the presenter instance, so
      // a subclass instance still logs under SelvenorPresenter.
      String simpleName = SelvenorPresenter.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
      RepositoryRxKt.warning$default(logger, simpleName, "Error grabbing Selvenor List Style Product Card V3 FT", wrapper, null, 8, null);
   }
}
