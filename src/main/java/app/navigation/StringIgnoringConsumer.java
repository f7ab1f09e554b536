/*
 * Shared consumer that discards every emitted string, so a subscription can be made without acting
 * on its values.
 */
package app.navigation;

import io.reactivex.functions.Consumer;

public final class StringIgnoringConsumer implements Consumer<String> {
    public static final StringIgnoringConsumer INSTANCE = new StringIgnoringConsumer();

    public StringIgnoringConsumer() {
    }

    @Override
    public final void accept(String value) {
        // Emitted values are deliberately ignored.
    }
}
