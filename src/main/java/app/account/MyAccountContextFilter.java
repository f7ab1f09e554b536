/*
 * RxJava predicate that passes only dialog data whose contextual info wraps a
 * MyAccountContextualInfo, so dialog data with any other context is dropped.
 */
package app.account;

import com.eldaza.account.redesign.MyAccountContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

public final class MyAccountContextFilter implements Predicate {
    public static final MyAccountContextFilter instance = new MyAccountContextFilter();

    @Override
    public final boolean test(Object value) {
        DialogData it = (DialogData) value;
        ContextualInfo contextualInfo = it.getContextualData();
        // Missing contextual info gives null, which fails instanceof, so the test returns false
        // and does not throw.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof MyAccountContextualInfo;
    }
}
