/*
 * Declares the views and the variable of a saved payment-profile row binding: an edit button, a
 * card icon, a check mark image, two text lines, two layout helpers and a nullable
 * PaymentMethodViewModel. ProfileBinding extends it, sets text, visibility and click listeners on
 * these views and binds the card icon's own view model.
 */
package app.payments.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import payments.options.PaymentMethodViewModel;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    /**
     * The barrier and the guideline only shape the ConstraintLayout; no code in ProfileBinding
     * writes to them.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ButtonComponent button;
    @NonNull
    public final ImageComponent cardIcon;
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextComponent profileFirstLine;
    @NonNull
    public final TextComponent profileSecondLine;
    @Nullable
    public PaymentMethodViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers; ProfileBinding
     * passes 2.
     */
    public AbstractProfileBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, Barrier barrier,
            ButtonComponent button, ImageComponent cardIcon, ImageView checkMark, Guideline guideline, TextComponent profileFirstLine,
            TextComponent profileSecondLine) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.cardIcon = cardIcon;
        this.checkMark = checkMark;
        this.guideline = guideline;
        this.profileFirstLine = profileFirstLine;
        this.profileSecondLine = profileSecondLine;
    }
}
