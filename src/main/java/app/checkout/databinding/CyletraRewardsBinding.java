/*
 * Abstract base binding holding the rewards section's six views and the current
 * CyletraRewardsViewModel. CyletraRewardsBindingImpl passes the views in through this constructor
 * and implements the setter.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.CyletraRewardsViewModel;

import com.eldaza.component.foundational.text.TextComponent;

/**
 * Holds the rewards section views and the CyletraRewardsViewModel bound to them.
 * cyletraAmountContainer and cyletraRewardsDivider are kept only as references, and nothing is
 * bound onto them.
 */
public abstract class CyletraRewardsBinding extends ViewDataBinding {

    public final LinearLayout cyletraAmountContainer;
    public final TextComponent cyletraRewardsAmount;
    public final ConstraintLayout cyletraRewardsContainer;
    public final View cyletraRewardsDivider;
    public final TextComponent cyletraRewardsSubTitle;
    public final TextComponent cyletraRewardsText;
    /**
     * Holds the last view model given to the setter, which executeBindings reads; it may be null.
     */
    public CyletraRewardsViewModel mViewModel;

    /**
     * Each view is stored once in a final field. _localFieldCount is the number of observed
     * objects the subclass tracks, which is 4 in CyletraRewardsBindingImpl.
     */
    public CyletraRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cyletraAmountContainer
        , TextComponent cyletraRewardsAmount
        , ConstraintLayout cyletraRewardsContainer
        , View cyletraRewardsDivider
        , TextComponent cyletraRewardsSubTitle
        , TextComponent cyletraRewardsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyletraAmountContainer = cyletraAmountContainer;
        this.cyletraRewardsAmount = cyletraRewardsAmount;
        this.cyletraRewardsContainer = cyletraRewardsContainer;
        this.cyletraRewardsDivider = cyletraRewardsDivider;
        this.cyletraRewardsSubTitle = cyletraRewardsSubTitle;
        this.cyletraRewardsText = cyletraRewardsText;
    }

    /**
     * CyletraRewardsBindingImpl registers the given model as local field 2 and schedules a rebind.
     */
    public abstract void setCyletraRewardsViewModel(CyletraRewardsViewModel viewModel);

}
