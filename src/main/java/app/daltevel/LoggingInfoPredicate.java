/*
 * Lets through only dialog data whose contextual info is a DaltevelLoggingContextualInfoData, such
 * as the values chosen by BrowseLoggingInfoFactory.
 */
package app.daltevel;

import com.eldaza.daltevel.logfilter.DaltevelLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import io.reactivex.functions.Predicate;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoggingInfoPredicate implements Predicate {
  public final DaltevelPresenterImpl presenter;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final boolean test(Object obj) {
    DialogData data = (DialogData) obj;
    ContextualInfo contextualInfo = data.getContextualData();
    // Example: data with no contextual info gives null. Because null instanceof anything is false,
    // that item is rejected rather than causing a NullPointerException.
    return (contextualInfo == null ? null : contextualInfo.getInfo())
        instanceof DaltevelLoggingContextualInfoData;
  }

  // The presenter is stored, but test() does not read it.
  public LoggingInfoPredicate(DaltevelPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
