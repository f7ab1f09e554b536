/*
 * Declares the typed view holder for the scheduled delivery date row. It holds the date text,
 * right-arrow image and title text views, which the subclass constructor passes in, as final
 * fields.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.ScheduledDeliveryViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class DateTitleBinding extends ViewDataBinding {
    public final TextComponent dateTextComponent;
    public final ImageComponent rightArrowImageComponent;
    public final TextComponent titleTextComponent;

    /**
     * Written by setViewModel in the subclass, which also marks the binding dirty and schedules a
     * rebind. A direct assignment does neither.
     */
    public ScheduledDeliveryViewModel mViewModel;

    public DateTitleBinding(Object _bindingComponent, View _root, int localFieldCount
            , TextComponent dateTextComponent, ImageComponent rightArrowImageComponent, TextComponent titleTextComponent) {
        super(_bindingComponent, _root, localFieldCount);
        this.dateTextComponent = dateTextComponent;
        this.rightArrowImageComponent = rightArrowImageComponent;
        this.titleTextComponent = titleTextComponent;
    }

    public abstract void setViewModel(ScheduledDeliveryViewModel viewModel);
}
