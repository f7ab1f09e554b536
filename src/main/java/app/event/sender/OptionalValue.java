/*
 * Holds a value where null means empty; get throws NoSuchElementException when empty, so
 * EventSender checks isEmpty first.
 */
package app.event.sender;

import java.util.NoSuchElementException;

public class OptionalValue<M> {
    private final M optional;

    public OptionalValue(M value) {
        this.optional = value;
    }

    public M get() {
        M value = this.optional;
        if (value != null) {
            return value;
        }
        throw new NoSuchElementException("No value present");
    }

    public boolean isEmpty() {
        return this.optional == null;
    }
}
