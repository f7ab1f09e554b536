/*
 * Declares the views and the variable of a payment-option row binding: two image components, two
 * text components and a nullable PaymentOptionViewModel. PaymentMethodBinding extends it and binds
 * a child view model taken from mViewModel into each of the four components.
 */
package app.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import payments.options.PaymentOptionViewModel;

public abstract class AbstractPaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final ImageComponent ivCheckMark;
    @NonNull
    public final ImageComponent ivPayment;
    @NonNull
    public final TextComponent tvPaymentName;
    @NonNull
    public final TextComponent tvValueProp;
    @Nullable
    public PaymentOptionViewModel mViewModel;

    /**
     * Arguments follow field order, check mark first; the subclass takes them from binding slots
     * 4, 1, 2 and 3.
     */
    public AbstractPaymentMethodBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageComponent ivCheckMark, ImageComponent ivPayment, TextComponent tvPaymentName, TextComponent tvValueProp) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheckMark = ivCheckMark;
        this.ivPayment = ivPayment;
        this.tvPaymentName = tvPaymentName;
        this.tvValueProp = tvValueProp;
    }
}
