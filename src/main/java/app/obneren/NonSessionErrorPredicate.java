package app.obneren;

import app.dialog.data.DialogData;

import io.reactivex.functions.Predicate;

public final class NonSessionErrorPredicate implements Predicate {
    public static final NonSessionErrorPredicate INSTANCE = new NonSessionErrorPredicate();

    /**
     * Only dialogs whose contextual data is not a ConversationRequestKind pass, and null contextual data
     * passes.
     */
    @Override
    public final boolean test(final Object obj) {
        DialogData dialogData = (DialogData) obj;
        Object contextualData = dialogData.getContextualData();
        return !(contextualData instanceof ConversationRequestKind);
    }
}
