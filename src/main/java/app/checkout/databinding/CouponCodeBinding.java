/*
 * Abstract binding for an applied-coupon row that holds two WFTextView views and an
 * ActionTextComponent, assigned once in the constructor. It declares no setViewModel;
 * CouponCodeBindingImpl assigns mViewModel inside setVariable.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.AppliedCodeViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CouponCodeBinding extends ViewDataBinding {
  
  public final WFTextView codeAppliedTextView;
  
  public final WFTextView floatingLabel;
  
  public final ActionTextComponent removeActionTextComponent;
  
  public AppliedCodeViewModel mViewModel;
  
  public CouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView codeAppliedTextView, WFTextView floatingLabel,
      ActionTextComponent removeActionTextComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeAppliedTextView = codeAppliedTextView;
    this.floatingLabel = floatingLabel;
    this.removeActionTextComponent = removeActionTextComponent;
  }
}
