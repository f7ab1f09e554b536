/*
 * All three kinds do the same thing: they empty the TextInputField owner by setting its text to an
 * empty string when the Function0 is invoked.
 */
package unnamed;

import app.textinput.TextInputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageClearer extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ErrorMessageClearer(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((TextInputField) this.owner).setText("");
                return Unit.INSTANCE;
            case 1:
                ((TextInputField) this.owner).setText("");
                return Unit.INSTANCE;
            case 2:
                ((TextInputField) this.owner).setText("");
                return Unit.INSTANCE;
            default:
                // A kind outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
