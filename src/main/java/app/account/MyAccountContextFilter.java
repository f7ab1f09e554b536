package app.account;

import com.eldaza.account.redesign.MyAccountContextualInfo;

import app.dialog.data.DialogData;
import app.shop.logging.context.model.ContextualInfo;

import l2.b.d0.o;

public final class MyAccountContextFilter implements o {
    public static final MyAccountContextFilter instance = new MyAccountContextFilter();

    @Override
    public final boolean test(Object value) {
        DialogData it = (DialogData) value;
        ContextualInfo contextualInfo = it.getContextualData();
        // A missing contextual info yields null, which fails instanceof, so dialogs without
        // context are filtered out rather than throwing.
        return (contextualInfo == null ? null : contextualInfo.getContext()) instanceof MyAccountContextualInfo;
    }
}
