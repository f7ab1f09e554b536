package homepage.carousel.costsummary;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a tap on the refund policy link to the brick's view model, which tells its interaction
 * listener, and returns Unit, as Function1 requires.
 */
public final class RefundPolicyClickAction implements Function1<View, Unit> {
    public final CostSummaryBrick brick;

    public RefundPolicyClickAction(final CostSummaryBrick brick) {
        this.brick = brick;
    }

    @Override
    public final Unit invoke(View view) {
        brick.viewModel.handleClick(view);
        return Unit.INSTANCE;
    }
}
