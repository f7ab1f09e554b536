/*
 * RxJava error consumer that logs a failed fetch of the error dialog data on the browse loading
 * screen.
 */
package app.browse.loading;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

public final class BrowseErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
   public static final BrowseErrorLogger INSTANCE = new BrowseErrorLogger();

   @Override
   public final void accept(Throwable throwable) {
      // The throwable is first wrapped by NetworkErrorMapper with a tag, module name and message.
      // That wrapper is then logged under the same tag and message, with null as the last
      // argument.
      AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError("BrowseLoadingInteractor", "com.eldaza.browseloading", "Could not fetch error dialog data", throwable);
      LogFrameworkStarter.INSTANCE.logError("BrowseLoadingInteractor", "Could not fetch error dialog data", errorWrapper, null);
   }
}
