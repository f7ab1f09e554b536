/*
 * Holds the four component views that the card binding updates and the SaleEventBrick they show,
 * and passes the observable local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.SaleEventBrick;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class EventCardBindingBase extends ViewDataBinding {
    public final TextComponent badgeText;
    public final TimerComponent countdown;
    public final TextComponent eventName;
    public final WFSimpleDraweeView image;

    /**
     * Set by setVariable in EventCardBinding2; executeBindings reads it once per pass and may find
     * it null.
     */
    public SaleEventBrick mViewModel;

    public EventCardBindingBase(Object bindingComponent, View root, int localFieldCount, TextComponent badgeText,
            TimerComponent countdown, TextComponent eventName, WFSimpleDraweeView image) {
        super((Object) bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.countdown = countdown;
        this.eventName = eventName;
        this.image = image;
    }
}
