/*
 * Declares the views and the view-model slot of the gift card code entry layout. The implementing
 * binding fills these from the view array it maps at construction and binds them to a
 * GiftcardHelpPresenter.
 */
package app.giftcard.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class GiftCardRedemptionBinding extends ViewDataBinding {
  /**
   * Assigned through setVariable in the implementation and read on each binding pass.
   */
  public app.giftcard.presenter.GiftcardHelpPresenter mViewModel;
  public final ConstraintLayout constraintLayout;
  public final ImageButton giftCardHelpButton;
  public final WFTextInputEditText giftcardCode;
  /**
   * Has no bound expression; it is located only by its id.
   */
  public final WFTextInputLayout giftcardCodeLayout;
  /**
   * Visible while the model's buttonEnabled is false, and gone otherwise.
   */
  public final ProgressBar progressCircle;
  public final WFButton redeemButton;
  public final WFTextView redeemExplainTextView;
  /**
   * Shows the model's error message; a null message leaves it blank.
   */
  public final WFTextView textError;

  public GiftCardRedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageButton giftCardHelpButton,
      WFTextInputEditText giftcardCode, WFTextInputLayout giftcardCodeLayout,
      ProgressBar progressCircle, WFButton redeemButton, WFTextView redeemExplainTextView,
      WFTextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.giftCardHelpButton = giftCardHelpButton;
    this.giftcardCode = giftcardCode;
    this.giftcardCodeLayout = giftcardCodeLayout;
    this.progressCircle = progressCircle;
    this.redeemButton = redeemButton;
    this.redeemExplainTextView = redeemExplainTextView;
    this.textError = textError;
  }
}
