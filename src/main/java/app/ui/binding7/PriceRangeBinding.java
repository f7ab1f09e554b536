/*
 * Abstract base for a price-range layout binding that holds final references to its views and a
 * PriceFromRangeViewModel field. A subclass passes the mapped views into this constructor and
 * supplies the binding logic. Two of the entries are nested PriceTextBinding instances rather than
 * plain views.
 */
package app.ui.binding7;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.price.range.PriceFromRangeComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class PriceRangeBinding extends ViewDataBinding {

    public final PriceTextBinding priceCurrent;
    public final PriceTextBinding priceMax;
    public final TextComponent pricePrevious;
    public final AppCompatTextView rangePriceIndicator;
    public final AppCompatTextView smallCurrencySymbol;
    public final TextComponent textFrom;
    public final TextComponent textPerUnit;
    /**
     * Nothing here assigns it, so it stays null until a subclass stores a view model.
     */
    public PriceFromRangeComponent.PriceFromRangeViewModel mViewModel;

    public PriceRangeBinding(Object bindingComponent, View view, int localFieldCount, PriceTextBinding priceCurrent,
            PriceTextBinding priceMax, TextComponent pricePrevious,
            AppCompatTextView rangePriceIndicator, AppCompatTextView smallCurrencySymbol, TextComponent textFrom,
            TextComponent textPerUnit) {
        // localFieldCount is passed through unchanged and sets how many observer slots the binding
        // has.
        super(bindingComponent, view, localFieldCount);
        this.priceCurrent = priceCurrent;
        // Only the two included price bindings are passed to setContainedBinding. The text views are
        // stored without it.
        setContainedBinding(priceCurrent);
        this.priceMax = priceMax;
        setContainedBinding(priceMax);
        this.pricePrevious = pricePrevious;
        this.rangePriceIndicator = rangePriceIndicator;
        this.smallCurrencySymbol = smallCurrencySymbol;
        this.textFrom = textFrom;
        this.textPerUnit = textPerUnit;
    }
}
