/*
 * Updates a cart badge label from each emitted item count, then notifies data binding so that
 * bound views redraw.
 */
package app.navigation;

import app.core.main.BR;
import app.badge.BadgeComponent.BadgeViewModel;
import io.reactivex.functions.Consumer;

public final class CartIconCountConsumer implements Consumer<Integer> {
    public final BadgeViewModel cartIcon;

    public CartIconCountConsumer(BadgeViewModel cartIcon) {
        this.cartIcon = cartIcon;
    }

    @Override
    public final void accept(Integer itemCount) {
        BadgeViewModel badgeViewModel = this.cartIcon;
        int intValue = itemCount.intValue();
        // Counts below 99 are shown as they are, so 98 gives "98"; 99 and above, such as 150,
        // collapse to "99+".
        String value = intValue < 99 ? String.valueOf(intValue) : "99+";
        badgeViewModel.getViewModelState().setLabel(value);
        // Only the label property is announced, so views bound to the label refresh after the
        // state change above.
        badgeViewModel.notifyPropertyChanged(BR.label);
    }
}
