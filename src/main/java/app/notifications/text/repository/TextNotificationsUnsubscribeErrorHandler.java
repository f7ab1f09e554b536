/*
 * Routes unsubscribe errors to the TextNotificationsRepository captured in the constructor. As an
 * RxJava Consumer, accept casts the item to Throwable and hands it to handleError, labelled with
 * the unsubscribe operation's name. An item that is not a Throwable throws ClassCastException.
 */
package app.notifications.text.repository;

import io.reactivex.functions.Consumer;

public final class TextNotificationsUnsubscribeErrorHandler implements Consumer {
    public final TextNotificationsRepository repository;

    public TextNotificationsUnsubscribeErrorHandler(TextNotificationsRepository textNotificationsRepository) {
        this.repository = textNotificationsRepository;
    }

    @Override
    public final void accept(Object o) {
        TextNotificationsRepository textNotificationsRepository = this.repository;
        Throwable th = (Throwable) o;
        textNotificationsRepository.handleError(th, "TextNotificationsRepository - textNotificationsUnsubscribe()");
    }
}
