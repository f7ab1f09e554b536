package app.checkout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.cart.viewmodels.CyletraOfferViewModel;

/**
 * Base binding for the Cyletra offer layout, with public final handles to its title, subtitle,
 * text, action link and container, plus the bound view model.
 */
public abstract class CyletraOfferBaseBinding extends ViewDataBinding {

    public final ActionTextComponent cyletraOfferActionCta;
    public final ConstraintLayout cyletraOfferContainer;
    public final TextComponent cyletraOfferSubtitle;
    public final TextComponent cyletraOfferText;
    public final TextComponent cyletraOfferTitle;

    public CyletraOfferViewModel mViewModel;

    /**
     * The subclass supplies the mapped views; localFieldCount sets how many observables it can
     * register.
     */
    public CyletraOfferBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ActionTextComponent cyletraOfferActionCta
        , ConstraintLayout cyletraOfferContainer
        , TextComponent cyletraOfferSubtitle
        , TextComponent cyletraOfferText
        , TextComponent cyletraOfferTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cyletraOfferActionCta = cyletraOfferActionCta;
        this.cyletraOfferContainer = cyletraOfferContainer;
        this.cyletraOfferSubtitle = cyletraOfferSubtitle;
        this.cyletraOfferText = cyletraOfferText;
        this.cyletraOfferTitle = cyletraOfferTitle;
    }

    /**
     * Bind a new CyletraOfferViewModel
     * @param viewModel {@link CyletraOfferViewModel} viewModel to bind to
     */
    public abstract void setViewModel(CyletraOfferViewModel viewModel);
}
