/*
 * Abstract data-binding base for the horizontal product card, holding the frames that host its
 * image, detail and call-to-action content, a guideline, and the card view model.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent;

public abstract class ProductCardHorizontalBinding extends ViewDataBinding {
  public final FrameLayout detailZone;

  public final FrameLayout frameCta;

  public final FrameLayout imageZone;

  public final Guideline percent30;

  /**
   * Stays null until ProductCardHorizontalBindingImpl's setVariable assigns it; while null, every
   * frame is rendered with a null model.
   */
  public ProductCardHorizontalComponent.ProductCardHorizontalViewModel mViewModel;

  public ProductCardHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout detailZone, FrameLayout frameCta, FrameLayout imageZone,
      Guideline percent30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailZone = detailZone;
    this.frameCta = frameCta;
    this.imageZone = imageZone;
    this.percent30 = percent30;
  }
}
