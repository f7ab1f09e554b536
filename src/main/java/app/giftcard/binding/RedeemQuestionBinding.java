/*
 * Declares the single question text view and the GiftcardHelpPresenter slot of the redemption
 * question layout.
 */
package app.giftcard.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class RedeemQuestionBinding extends ViewDataBinding {
  /**
   * Assigned by setVariable in the implementation.
   */
  public app.giftcard.presenter.GiftcardHelpPresenter mViewModel;
  public final WFTextView redeemQuestionAboutGiftcard;

  public RedeemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView redeemQuestionAboutGiftcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemQuestionAboutGiftcard = redeemQuestionAboutGiftcard;
  }
}
