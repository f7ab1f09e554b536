package app.obneren;

import app.dialog.data.DialogData;

import l2.b.d0.o;

public final class NonSessionErrorPredicate implements o {
    public static final NonSessionErrorPredicate INSTANCE = new NonSessionErrorPredicate();

    /**
     * Only dialogs whose contextual data is not an ErrorCause pass, and null contextual data
     * passes.
     */
    @Override
    public final boolean test(final Object obj) {
        DialogData dialogData = (DialogData) obj;
        return !(dialogData.getContextualData() instanceof ErrorCause);
    }
}
