/*
 * Declares the views of a product card: two text views, a drawee image, the card and an inner
 * constraint layout, plus a PriceModel field. The binding logic is left to a subclass such as
 * ProductCardBindingImpl.
 */
package app.ui.binding5;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.PriceModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ProductCardBinding extends ViewDataBinding {

  public PriceModel mViewModel;

  public final WFTextView manufactureName;

  public final WFSimpleDraweeView productImage;

  public final CardView productInfo;

  public final ConstraintLayout productLayout;

  public final WFTextView productName;

  /**
   * Each view is assigned once here and the fields are final, so a subclass must locate every view
   * before calling this constructor.
   */
  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView manufactureName, WFSimpleDraweeView productImage, CardView productInfo,
      ConstraintLayout productLayout, WFTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manufactureName = manufactureName;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productLayout = productLayout;
    this.productName = productName;
  }
}
