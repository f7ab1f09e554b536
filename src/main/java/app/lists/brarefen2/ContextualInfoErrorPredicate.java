package app.lists.brarefen2;

import com.eldaza.lists.logfilter.BrarefenContextualInfo;

import app.dialog.data.DialogData;
import app.core.errors.logfilter.contextual.ContextualInfo;

import l2.b.d0.o;

/**
 * Predicate to make sure that the {@link com.eldaza.lists.logfilter.BrarefenContextualInfo} exists.
 *
 */
public final class ContextualInfoErrorPredicate implements o<DialogData> {

  public static final ContextualInfoErrorPredicate INSTANCE = new ContextualInfoErrorPredicate();

  @Override
  public boolean test(DialogData errorData) {
    ContextualInfo contextualInfo = errorData.getContextualData();
    return contextualInfo != null && contextualInfo.getInfo() instanceof BrarefenContextualInfo;
  }

}
