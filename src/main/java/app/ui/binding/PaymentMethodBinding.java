/*
 * Abstract holder for the views of one payment-method row: an icon, a text, two card-type images
 * and six plain Views used as lines. The constructor only stores the ten views it receives in
 * final fields. How a CardBenefitRow is applied to them is left to a subclass's setViewModel;
 * PaymentMethodBindingImpl below drives the images, the text, the visibilities and the root
 * background.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.citi.landing.ui.CardBenefitRow;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final View endLine;
    @NonNull
    public final ImageComponent icon;
    @NonNull
    public final View iconsLine;
    @NonNull
    public final ImageComponent mastercardEnabled;
    @NonNull
    public final ImageComponent privateLabelEnabled;
    @NonNull
    public final View startLine;
    @NonNull
    public final TextComponent text;
    @NonNull
    public final View textIconLine;
    @NonNull
    public final View topLine;
    // variables
    @Nullable
    public CardBenefitRow mViewModel;

    // variable setter
    public abstract void setViewModel(@Nullable CardBenefitRow viewModel);

    /**
     * The ten views arrive in field order, not layout slot order; the Impl constructor picks each
     * from its slot, where, for example, bottomLine is slot 6 and topLine slot 1.
     */
    public PaymentMethodBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View bottomLine, @NonNull View endLine, @NonNull ImageComponent icon, @NonNull View iconsLine, @NonNull ImageComponent mastercardEnabled, @NonNull ImageComponent privateLabelEnabled, @NonNull View startLine, @NonNull TextComponent text, @NonNull View textIconLine, @NonNull View topLine) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.endLine = endLine;
        this.icon = icon;
        this.iconsLine = iconsLine;
        this.mastercardEnabled = mastercardEnabled;
        this.privateLabelEnabled = privateLabelEnabled;
        this.startLine = startLine;
        this.text = text;
        this.textIconLine = textIconLine;
        this.topLine = topLine;
    }
}
