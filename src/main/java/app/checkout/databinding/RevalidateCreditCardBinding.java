/*
 * Abstract binding for a card revalidation notice, holding two WFTextView views assigned once in
 * the constructor and a CallbackViewModel field; it declares no setViewModel.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.callback.CallbackViewModel;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class RevalidateCreditCardBinding extends ViewDataBinding {
  
  public final WFTextView revalidateCreditcardText;
  
  public final WFTextView updateWording;
  
  public CallbackViewModel mViewModel;
  
  public RevalidateCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView revalidateCreditcardText, WFTextView updateWording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revalidateCreditcardText = revalidateCreditcardText;
    this.updateWording = updateWording;
  }
}
