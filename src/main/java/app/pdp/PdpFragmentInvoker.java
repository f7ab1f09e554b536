/*
 * Adapts the notify-me click to a no-argument Kotlin function: invoking it calls onNotifyClicked
 * on the held item model and returns Unit.
 */
package app.pdp;

import com.eldaza.pdp.PDPFragment;

import app.product.options.NotifyMeItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpFragmentInvoker implements Function0 {
    public final NotifyMeItemModel target;

    @Override
    public final Object invoke() {
        int viewType = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
        target.onNotifyClicked();
        return Unit.INSTANCE;
    }

    public PdpFragmentInvoker(NotifyMeItemModel target) {
        this.target = target;
    }
}
