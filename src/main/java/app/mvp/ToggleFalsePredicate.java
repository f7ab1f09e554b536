/*
 * Stateless RxJava predicate that passes only false values; a null value fails the not-null check
 * and throws.
 */
package app.mvp;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleFalsePredicate implements Predicate {
    public static final ToggleFalsePredicate INSTANCE = new ToggleFalsePredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "toggle");
        return !bool.booleanValue();
    }
}
