/*
 * Holds the single rewards disclaimer text view passed to the constructor and a public
 * FinanceOfferViewModel field for the bound data.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lantenia.finance.viewmodel.FinanceOfferViewModel;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class RewardsDisclaimerBinding extends ViewDataBinding {
    public final WFTextView rewardsDisclaimer;

    public FinanceOfferViewModel mViewModel;

    public RewardsDisclaimerBinding(Object _bindingComponent, View _root, int localFieldCount
            , WFTextView rewardsDisclaimer) {
        super(_bindingComponent, _root, localFieldCount);
        this.rewardsDisclaimer = rewardsDisclaimer;
    }
}
