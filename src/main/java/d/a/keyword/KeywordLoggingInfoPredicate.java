/*
 * Rx filter that keeps only dialog data whose contextual info belongs to the keyword screen.
 */
package d.a.keyword;

import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import io.reactivex.functions.Predicate;

public final class KeywordLoggingInfoPredicate implements Predicate<DialogData> {
  public final KeywordPresenter presenter;

  public KeywordLoggingInfoPredicate(KeywordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean test(DialogData data) {
    ContextualInfo contextualData = data.getContextualData();
    // Null contextual data gives null here, and instanceof on null is false, so such items are
    // dropped.
    return (contextualData == null ? null : contextualData.getInfo()) instanceof KeywordLoggingContextualInfoData;
  }
}
