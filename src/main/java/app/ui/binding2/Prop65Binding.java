/*
 * Abstract binding for the residency notice layout, exposing its three text views and the
 * CaliforniaResidencyModel bound to it. Prop65BindingImpl supplies the rebinding logic.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.product.header.CaliforniaResidencyModel;

public abstract class Prop65Binding extends ViewDataBinding {
  public final WFTextView prop65;
  public final WFTextView residentText;
  public final WFTextView warning;

  /**
   * Prop65BindingImpl.setVariable sets this field; when it is null, the resident text is empty and
   * the warning has no click listener.
   */
  public CaliforniaResidencyModel mViewModel;

  public Prop65Binding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WFTextView prop65,
      WFTextView residentText,
      WFTextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prop65 = prop65;
    this.residentText = residentText;
    this.warning = warning;
  }
}
