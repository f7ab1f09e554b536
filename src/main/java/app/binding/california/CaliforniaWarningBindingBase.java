/*
 * Abstract data-binding holder for a warning layout: final references to three text views and an
 * icon, supplied by a subclass after view lookup, plus a mutable view model slot that the subclass
 * reads when binding.
 */
package app.binding.california;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.prop65.view.Prop65ViewModel;

public abstract class CaliforniaWarningBindingBase extends ViewDataBinding {
  public Prop65ViewModel mViewModel;
  public final WFTextView description;
  public final WFTextView forCaliforniaText;
  public final WFTextView warning;
  public final ImageView warningIcon;

  public CaliforniaWarningBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView description, WFTextView forCaliforniaText, WFTextView warning,
      ImageView warningIcon) {
    // _localFieldCount sizes the superclass's observable registration slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.forCaliforniaText = forCaliforniaText;
    this.warning = warning;
    this.warningIcon = warningIcon;
  }
}
