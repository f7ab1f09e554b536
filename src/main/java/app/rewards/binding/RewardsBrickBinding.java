/*
 * Declares a rewards balance binding that holds a header text view, a body text view and a
 * TextIconCenteredButton, all stored by the constructor. It also holds the
 * RewardsDollarsBrickViewModel that the binding draws its content from.
 */
package app.rewards.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rewards.view.RewardsDollarsBrickViewModel;

import com.eldaza.eldaza.common.views.TextIconCenteredButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class RewardsBrickBinding extends ViewDataBinding {
    public final WFTextView rewardsBalanceBrickHeader;

    public final WFTextView rewardsBalanceBrickText;

    public final TextIconCenteredButton textIconCenteredButton;

    public RewardsDollarsBrickViewModel mViewModel;

    public RewardsBrickBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView rewardsBalanceBrickHeader, WFTextView rewardsBalanceBrickText, TextIconCenteredButton textIconCenteredButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsBalanceBrickHeader = rewardsBalanceBrickHeader;
        this.rewardsBalanceBrickText = rewardsBalanceBrickText;
        this.textIconCenteredButton = textIconCenteredButton;
    }
}
