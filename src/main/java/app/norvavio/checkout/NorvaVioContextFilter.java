package app.norvavio.checkout;

import com.eldaza.account.redesign.norvavio.NorvaVioCheckoutContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

public final class NorvaVioContextFilter implements Predicate {
    public static final NorvaVioContextFilter instance = new NorvaVioContextFilter();

    @Override
    public final boolean test(Object value) {
        DialogData errorTextData = (DialogData) value;
        ContextualInfo contextualInfo = errorTextData.getContextualData();
        // Passes only dialogs raised with NorvaVioCheckoutContextualInfo; a missing
        // contextual info yields null, which fails instanceof, so no exception is thrown.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof NorvaVioCheckoutContextualInfo;
    }
}
