/*
 * Abstract holder for the views of one card-choice row. The constructor keeps the container,
 * image, name text, subtitle text and select button it is given in final fields. The
 * CreditCardItem shown is held in mViewModel, and how that item reaches the views is left to the
 * setViewModel of a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cardchoice.view.CreditCardItem;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CardSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final ImageComponent cardImage;
    @NonNull
    public final TextComponent creditCardName;
    @NonNull
    public final ButtonComponent selectButton;
    @NonNull
    public final TextComponent subtitle;
    // variables
    @Nullable
    public CreditCardItem mViewModel;

    // variable setter
    public abstract void setViewModel(@Nullable CreditCardItem viewModel);

    /**
     * Passes localFieldCount to the base class, which sizes its table of observed fields by it;
     * each view argument is stored exactly as given.
     */
    public CardSelectBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ConstraintLayout cardContainer, @NonNull ImageComponent cardImage, @NonNull TextComponent creditCardName, @NonNull ButtonComponent selectButton, @NonNull TextComponent subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.cardImage = cardImage;
        this.creditCardName = creditCardName;
        this.selectButton = selectButton;
        this.subtitle = subtitle;
    }
}
