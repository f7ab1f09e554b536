/*
 * Kotlin no-argument callback bound to a ProductStatusViewModel; buildUnavailableAction runs it on
 * click, and invoke forwards through onRefreshTapped to the row's onRetry.
 */
package d.a.s.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryActionFunction implements Function0<Unit> {
    public final ProductStatusViewModel owner;

    public RetryActionFunction(ProductStatusViewModel productStatusViewModel) {
        this.owner = productStatusViewModel;
    }

    @Override
    public final Unit invoke() {
        owner.onRefreshTapped();
        return Unit.INSTANCE;
    }
}
