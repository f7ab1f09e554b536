/*
 * An Rx Action with one shared instance, whose run reads the presenter's companion object and does
 * nothing more.
 */
package app.ugc.faq;

import io.reactivex.functions.Action;

public final class FaqsRefreshAction implements Action {
    public static final FaqsRefreshAction INSTANCE = new FaqsRefreshAction();

    @Override
    public final void run() {
        FaqsPresenterImpl.Companion companion = FaqsPresenterImpl.Companion;
    }
}
