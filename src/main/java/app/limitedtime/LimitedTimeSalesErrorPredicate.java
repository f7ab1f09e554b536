/*
 * Keeps only dialog errors whose contextual info carries a LimitedTimeSalesContextualInfo; a
 * dialog with no contextual data yields null, which fails the instanceof check, so that dialog is
 * rejected.
 */
package app.limitedtime;

import com.eldaza.sales.limitedtime.LimitedTimeSalesContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

public final class LimitedTimeSalesErrorPredicate implements Predicate {
  public static final LimitedTimeSalesErrorPredicate instance = new LimitedTimeSalesErrorPredicate();

  @Override
  public final boolean test(Object object) {
    DialogData errorTextData = (DialogData) object;
    ContextualInfo contextualInfo = errorTextData.getContextualData();
    return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof LimitedTimeSalesContextualInfo;
  }
}
