/*
 * RxJava error consumer that logs a failed fetch of the feature toggle for category navigation on
 * the browse loading screen.
 */
package app.browse.loading;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

public final class FeatureToggleErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
   public static final FeatureToggleErrorLogger INSTANCE = new FeatureToggleErrorLogger();

   @Override
   public final void accept(Throwable throwable) {
      // NetworkErrorMapper wraps the throwable with the tag, module name and message. The wrapper
      // is then logged under the same tag and message, with null as the last argument.
      AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError("BrowseLoadingInteractor", "com.eldaza.browseloading", "Could not fetch enable srb category navigation feature toggle", throwable);
      LogFrameworkStarter.INSTANCE.logError("BrowseLoadingInteractor", "Could not fetch enable srb category navigation feature toggle", errorWrapper, null);
   }
}
