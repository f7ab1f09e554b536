/*
 * Abstract data-binding base that holds the current-price text and small currency-symbol views a
 * subclass maps from its layout, plus the view model that subclass binds.
 */
package app.ui.binding7;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import app.price.range.PriceWasRrpComponent.PriceWasRrpViewModel;

public abstract class PriceBaseBinding extends ViewDataBinding {
    public final TextComponent currentPriceText;
    public final AppCompatTextView smallCurrencySymbol;
    /**
     * Public and non-final: PriceSingleBinding assigns it in setVariable and reads it at the start
     * of executeBindings.
     */
    public PriceWasRrpViewModel mViewModel;

    public PriceBaseBinding(Object bindingComponent, View root, int localFieldCount, TextComponent currentPriceText, AppCompatTextView smallCurrencySymbol) {
        super(bindingComponent, root, localFieldCount);
        this.currentPriceText = currentPriceText;
        this.smallCurrencySymbol = smallCurrencySymbol;
    }
}
