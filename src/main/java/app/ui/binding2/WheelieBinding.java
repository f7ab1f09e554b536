/*
 * Abstract binding for a header layout with an image, a title and a learn-more text, holding the
 * ClickableHeader it is bound to. WheelieBindingImpl supplies the rebinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.product.header.ClickableHeader;

public abstract class WheelieBinding extends ViewDataBinding {
  public final ImageView wheelieImage;
  public final WFTextView wheelieLearnMore;
  public final WFTextView wheelieTitle;

  /**
   * WheelieBindingImpl.setVariable sets this field, and only the learn-more click depends on it.
   */
  public ClickableHeader mViewModel;

  public WheelieBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView wheelieImage,
      WFTextView wheelieLearnMore,
      WFTextView wheelieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelieImage = wheelieImage;
    this.wheelieLearnMore = wheelieLearnMore;
    this.wheelieTitle = wheelieTitle;
  }
}
