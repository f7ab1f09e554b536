/*
 * Reports failures of loading subscription details. As an RxJava Consumer, it casts each item to
 * Throwable and passes it to the held repository's handleError with a fixed label naming that
 * operation. A non-Throwable item throws ClassCastException.
 */
package app.notifications.text.repository;

import io.reactivex.functions.Consumer;

public final class SubscriptionDetailsErrorHandler implements Consumer {
    public final TextNotificationsRepository repository;

    public SubscriptionDetailsErrorHandler(TextNotificationsRepository textNotificationsRepository) {
        this.repository = textNotificationsRepository;
    }

    @Override
    public final void accept(Object o) {
        TextNotificationsRepository textNotificationsRepository = this.repository;
        Throwable th = (Throwable) o;
        textNotificationsRepository.handleError(th, "TextNotificationsRepository - loadSubscriptionDetails()");
    }
}
