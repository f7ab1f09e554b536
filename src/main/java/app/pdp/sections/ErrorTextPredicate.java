/*
 * RxJava filter that looks at the contextual info of each DialogData item to decide whether it
 * goes on.
 */
package app.pdp.sections;

import app.dialog.data.DialogData;

import app.placeholder2.PlaceholderModel;

import io.reactivex.functions.Predicate;

import app.logging.context.ContextualInfo;

public final class ErrorTextPredicate implements Predicate {
    /**
     * The predicate holds no state, so this one shared instance can be reused.
     */
    public static final ErrorTextPredicate INSTANCE = new ErrorTextPredicate();

    public ErrorTextPredicate() {
    }

    // Passes only error texts whose contextual data is a placeholder model.
    @Override
    public final boolean test(Object o) {
        DialogData dialogData = (DialogData) o;
        PdpPresenter.Companion companion = PdpPresenter.Companion;
        ContextualInfo contextualInfo = dialogData.getContextualData();
        // When the contextual data is missing the operand is null, and instanceof is then false,
        // so such items are dropped.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof PlaceholderModel;
    }
}
