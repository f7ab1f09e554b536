/*
 * Stateless RxJava predicate that passes only true values; a null value fails the not-null check
 * and throws instead of returning.
 */
package app.mvp;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledToggleFilter implements Predicate {
    public static final EnabledToggleFilter INSTANCE = new EnabledToggleFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        ScribePageViewPresenter.Companion companion = ScribePageViewPresenter.Companion;
        Intrinsics.checkNotNullParameter(bool, "toggle");
        return bool.booleanValue();
    }
}
