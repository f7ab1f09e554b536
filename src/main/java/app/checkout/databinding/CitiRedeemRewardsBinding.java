/*
 * Abstract binding for the rewards row: it keeps the container, the two text components and the
 * action component in public final fields and leaves setViewModel to CitiRedeemRewardsBindingImpl,
 * which splits the item into three component models.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.EldazaCardRewardsItem;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * A rewards row with a title, a rewards text and an action button, all driven by the
 * EldazaCardRewardsItem in mViewModel.
 */
public abstract class CitiRedeemRewardsBinding extends ViewDataBinding {
    public final ConstraintLayout citiRedeemRewardsMainContainer;
    public final TextComponent citiRewardsRowRewardsText;
    public final TextComponent citiRewardsRowTitle;
    public final ActionTextComponent rewardsButton;
    public EldazaCardRewardsItem mViewModel;

    /**
     * Parameter order is container, rewards text, title, button; the Impl's constructor passes
     * array entries out of index order, so the indices it uses, not this order, decide which view
     * each field gets.
     */
    public CitiRedeemRewardsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ConstraintLayout citiRedeemRewardsMainContainer, final TextComponent citiRewardsRowRewardsText,
            final TextComponent citiRewardsRowTitle, final ActionTextComponent rewardsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.citiRedeemRewardsMainContainer = citiRedeemRewardsMainContainer;
        this.citiRewardsRowRewardsText = citiRewardsRowRewardsText;
        this.citiRewardsRowTitle = citiRewardsRowTitle;
        this.rewardsButton = rewardsButton;
    }

    public abstract void setViewModel(EldazaCardRewardsItem viewModel);
}
