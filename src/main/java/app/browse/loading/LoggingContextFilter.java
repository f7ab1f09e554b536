/*
 * RxJava predicate that keeps only the dialog data whose contextual info carries browse loading
 * logging data. Anything else is filtered out.
 */
package app.browse.loading;

import com.eldaza.browseloading.logfilter.BrowseLoadingLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

public final class LoggingContextFilter implements io.reactivex.functions.Predicate<DialogData> {
   public static final LoggingContextFilter INSTANCE = new LoggingContextFilter();

   @Override
   public final boolean test(DialogData data) {
      // Example: null contextual info, or info whose getInfo is null, reaches the final check with
      // null, and instanceof on null is false. Such data is dropped.
      ContextualInfo contextualInfo = data.getContextualData();
      Object contextData;
      if (contextualInfo != null) {
         Object infoData = contextualInfo.getInfo();
         if (infoData != null) {
            contextData = infoData;
            return contextData instanceof BrowseLoadingLoggingContextualInfoData;
         }
      }

      contextData = null;
      return contextData instanceof BrowseLoadingLoggingContextualInfoData;
   }
}
