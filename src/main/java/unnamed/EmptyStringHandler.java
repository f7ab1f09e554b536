/*
 * Two shared Function1 instances that accept a String, do nothing with it and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler extends Lambda implements Function1 {
    /**
     * Each instance holds no state except kind, so one object can serve any number of calls.
     */
    public static final EmptyStringHandler FIRST_INSTANCE = new EmptyStringHandler(0);
    public static final EmptyStringHandler SECOND_INSTANCE = new EmptyStringHandler(1);
    public final int kind;

    public EmptyStringHandler(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast is the only effect: a non-String argument throws ClassCastException,
                // while null passes.
                String it = (String) obj;
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
