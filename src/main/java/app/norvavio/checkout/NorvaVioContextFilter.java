package app.norvavio.checkout;

import com.eldaza.account.redesign.norvavio.NorvaVioCheckoutContextualInfo;

import app.dialog.data.DialogData;
import app.shop.logging.context.model.ContextualInfo;

import l2.b.d0.o;

public final class NorvaVioContextFilter implements o {
    public static final NorvaVioContextFilter instance = new NorvaVioContextFilter();

    @Override
    public final boolean test(Object value) {
        DialogData errorTextData = (DialogData) value;
        ContextualInfo contextualInfo = errorTextData.getContextualData();
        // Passes only dialogs raised with NorvaVioCheckoutContextualInfo; a missing
        // contextual info yields null, which fails instanceof, so no exception is thrown.
        return (contextualInfo == null ? null : contextualInfo.getContext()) instanceof NorvaVioCheckoutContextualInfo;
    }
}
