/*
 * Keeps only dialog errors whose contextual info carries a VelviLorContextualInfo; missing
 * contextual data becomes null, and null fails instanceof, so such dialogs are rejected.
 */
package app.velvilor;

import com.eldaza.sales.velvilor.VelviLorContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

public final class VelviLorErrorPredicate implements Predicate {
  public static final VelviLorErrorPredicate instance = new VelviLorErrorPredicate();

  @Override
  public final boolean test(Object object) {
    DialogData errorTextData = (DialogData) object;
    ContextualInfo contextualInfo = errorTextData.getContextualData();
    return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof VelviLorContextualInfo;
  }
}
