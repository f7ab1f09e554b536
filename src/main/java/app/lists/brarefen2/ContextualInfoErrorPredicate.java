/*
 * Filters DialogData so that only errors whose contextual data holds a BrarefenContextualInfo
 * pass. The predicate keeps no state, so the single shared INSTANCE is used.
 */
package app.lists.brarefen2;

import com.eldaza.lists.logfilter.BrarefenContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

/**
 * Predicate to make sure that the {@link com.eldaza.lists.logfilter.BrarefenContextualInfo} exists.
 *
 */
public final class ContextualInfoErrorPredicate implements Predicate<DialogData> {

  public static final ContextualInfoErrorPredicate INSTANCE = new ContextualInfoErrorPredicate();

  @Override
  public boolean test(DialogData errorData) {
    ContextualInfo contextualInfo = errorData.getContextualData();
    // instanceof is false for a null info, so a missing context and a missing info both return
    // false.
    return contextualInfo != null && contextualInfo.getInfo() instanceof BrarefenContextualInfo;
  }

}
