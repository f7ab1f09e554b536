/*
 * Exposes six order-summary views for a concrete binding: four TextComponents for the order
 * number, the price and their labels, plus an ActionTextComponent and a ButtonComponent for the
 * invoice. It also holds the nullable OrderDetailsComponents view model the subclass binds from.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.myaccount.details.ui.OrderDetailsComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class OrderSummaryBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextComponent orderNumber;

    @NonNull
    public final TextComponent orderNumberLabel;

    @NonNull
    public final TextComponent orderPrice;

    @NonNull
    public final TextComponent orderPriceLabel;

    @NonNull
    public final ActionTextComponent viewInvoice;

    @NonNull
    public final ButtonComponent viewInvoiceButton;

    @Nullable
    public OrderDetailsComponents mViewModel;

    /**
     * Only stores the views it is given, in this parameter order. localFieldCount is the number of
     * observable slots the base ViewDataBinding reserves, chosen by the caller.
     */
    public OrderSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount, TextComponent orderNumber, TextComponent orderNumberLabel, TextComponent orderPrice, TextComponent orderPriceLabel, ActionTextComponent viewInvoice, ButtonComponent viewInvoiceButton) {
        super(bindingComponent, root, localFieldCount);
        this.orderNumber = orderNumber;
        this.orderNumberLabel = orderNumberLabel;
        this.orderPrice = orderPrice;
        this.orderPriceLabel = orderPriceLabel;
        this.viewInvoice = viewInvoice;
        this.viewInvoiceButton = viewInvoiceButton;
    }
}
