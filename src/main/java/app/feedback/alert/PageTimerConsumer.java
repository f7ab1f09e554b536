/*
 * RxJava consumer that ignores each emitted item and asks the held zoom dialog fragment to fade
 * out its tooltip.
 */
package app.feedback.alert;

import io.reactivex.functions.Consumer;

public final class PageTimerConsumer implements Consumer {

    public final ImageZoomDialogFragment fragment;

    @Override
    public final void accept(Object obj) {
        this.fragment.fadeOutTooltip();
    }

    public PageTimerConsumer(ImageZoomDialogFragment fragment) {
        this.fragment = fragment;
    }
}
