/*
 * An Rx Action with one shared instance; its run reads the presenter's companion object and does
 * nothing else.
 */
package app.ugc.faq;

import io.reactivex.functions.Action;

public final class FaqsLoadAction implements Action {
    public static final FaqsLoadAction INSTANCE = new FaqsLoadAction();

    @Override
    public final void run() {
        FaqsPresenterImpl.Companion companion = FaqsPresenterImpl.Companion;
    }
}
