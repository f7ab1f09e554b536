/*
 * Declares the views and the variable of a credit-card options row binding: two text components
 * fixed at construction and a nullable action-row view model. CreditCardOptionsBinding extends it,
 * passes add before newCreditCard and assigns mViewModel in setVariable.
 */
package app.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import payments.options.ActionRowViewModel;

public abstract class AbstractCreditCardOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextComponent add;
    @NonNull
    public final TextComponent newCreditCard;
    @Nullable
    public ActionRowViewModel mViewModel;

    public AbstractCreditCardOptionsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            TextComponent add, TextComponent newCreditCard) {
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.newCreditCard = newCreditCard;
    }
}
