/*
 * Holds six views of one layout, three TextComponents, a LinearLayout, a ConstraintLayout and a
 * plain View, in public final fields assigned once by the constructor, plus a RewardsSummaryItem
 * slot in mViewModel.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.RewardsSummaryItem;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class CitiRewardsBinding extends ViewDataBinding {
    public final LinearLayout amountContainer;
    public final ConstraintLayout citiRewardsMainContainer;
    public final View citiRewardsTextDivider;
    public final TextComponent rewardsAmount;
    public final TextComponent rewardsSubTitle;
    public final TextComponent rewardsText;
    public RewardsSummaryItem mViewModel;

    public CitiRewardsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout amountContainer,
            final ConstraintLayout citiRewardsMainContainer, final View citiRewardsTextDivider, final TextComponent rewardsAmount, final TextComponent rewardsSubTitle,
            final TextComponent rewardsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountContainer = amountContainer;
        this.citiRewardsMainContainer = citiRewardsMainContainer;
        this.citiRewardsTextDivider = citiRewardsTextDivider;
        this.rewardsAmount = rewardsAmount;
        this.rewardsSubTitle = rewardsSubTitle;
        this.rewardsText = rewardsText;
    }

    /**
     * Abstract, so how the item's data reaches the three text components is up to a concrete
     * subclass; nothing in this class reads mViewModel.
     */
    public abstract void setViewModel(RewardsSummaryItem viewModel);
}
