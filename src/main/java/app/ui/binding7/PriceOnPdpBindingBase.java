/*
 * Holds the price layout's view references so a subclass can pass them up from its mapped binding
 * array and fill them from a PriceOnPDPViewModel; nine are TextComponent views and two are
 * LinearLayout rows.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.price.PriceOnPDPComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Base for the PDP price binding. Each price row and text view is a final field set once at
 * construction, next to the current nullable PriceOnPDPViewModel. This class holds no binding logic.
 */
public abstract class PriceOnPdpBindingBase extends ViewDataBinding {
    @NonNull
    public final TextComponent currencyPrefix;
    @NonNull
    public final TextComponent listPrice;
    @NonNull
    public final TextComponent listPricePrefix;
    @NonNull
    public final LinearLayout pdpPriceRowLayout;
    @NonNull
    public final LinearLayout pdpPriceUnitsRowLayout;
    @NonNull
    public final TextComponent previousSalePricePrefix;
    @NonNull
    public final TextComponent previousSalePriceText;
    @NonNull
    public final TextComponent productSalePricePerSquareUnits;
    @NonNull
    public final TextComponent productSalePricePerSquareUnitsCurrency;
    @NonNull
    public final TextComponent raisedCurrencySymbol;
    @NonNull
    public final TextComponent salePriceText;
    /**
     * Public and writable so a subclass can store the model it binds; nothing in this class
     * observes it or reacts to a new value.
     */
    @Nullable
    public PriceOnPDPComponent.PriceOnPDPViewModel mViewModel;

    /**
     * Parameters follow the field names in alphabetical order, and nine of them share the
     * TextComponent type, so swapping two arguments still compiles but binds text to the wrong
     * view. localFieldCount goes to ViewDataBinding as the count of observable slots.
     */
    public PriceOnPdpBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 TextComponent currencyPrefix,
                                 TextComponent listPrice,
                                 TextComponent listPricePrefix,
                                 LinearLayout pdpPriceRowLayout,
                                 LinearLayout pdpPriceUnitsRowLayout,
                                 TextComponent previousSalePricePrefix,
                                 TextComponent previousSalePriceText,
                                 TextComponent productSalePricePerSquareUnits,
                                 TextComponent productSalePricePerSquareUnitsCurrency,
                                 TextComponent raisedCurrencySymbol,
                                 TextComponent salePriceText) {
        super(bindingComponent, root, localFieldCount);
        this.currencyPrefix = currencyPrefix;
        this.listPrice = listPrice;
        this.listPricePrefix = listPricePrefix;
        this.pdpPriceRowLayout = pdpPriceRowLayout;
        this.pdpPriceUnitsRowLayout = pdpPriceUnitsRowLayout;
        this.previousSalePricePrefix = previousSalePricePrefix;
        this.previousSalePriceText = previousSalePriceText;
        this.productSalePricePerSquareUnits = productSalePricePerSquareUnits;
        this.productSalePricePerSquareUnitsCurrency = productSalePricePerSquareUnitsCurrency;
        this.raisedCurrencySymbol = raisedCurrencySymbol;
        this.salePriceText = salePriceText;
    }

}
