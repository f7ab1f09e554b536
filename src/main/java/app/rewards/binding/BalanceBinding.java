/*
 * Declares a balance header binding that holds three text views (subtitle, cents and dollars) and
 * the view model they show. The constructor stores the given views after the base class setup.
 */
package app.rewards.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import card.action.CardActionBrickBinder;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class BalanceBinding extends ViewDataBinding {
    public final WFTextView balanceSubtitle;

    public final WFTextView cents;

    public final WFTextView dollars;

    public CardActionBrickBinder mViewModel;

    public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView balanceSubtitle, WFTextView cents, WFTextView dollars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceSubtitle = balanceSubtitle;
        this.cents = cents;
        this.dollars = dollars;
    }
}
