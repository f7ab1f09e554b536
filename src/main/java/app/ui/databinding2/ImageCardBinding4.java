/*
 * Abstract data-binding base for the image card layout: it keeps final references to the card's
 * container, image, overlay icon and two text views, plus the ImageCardComponent2 view model that
 * ImageCardBindingImpl2 reads on each rebind.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.imagecard.ImageCardComponent2;

import com.eldaza.component.foundational.image.ImageComponent;

public abstract class ImageCardBinding4 extends ViewDataBinding {
  public final AppCompatImageView iconOverlay;

  public final ConstraintLayout imageCard;

  public final ImageComponent imageCardImage;

  public final TextView imageCardSaleText;

  public final TextView imageCardText;

  public ImageCardComponent2 mViewModel;

  /**
   * Stores the views in the order given and hands the local field count to ViewDataBinding;
   * ImageCardBindingImpl2 passes 2, one slot per observed model.
   */
  public ImageCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOverlay, ConstraintLayout imageCard, ImageComponent imageCardImage,
      TextView imageCardSaleText, TextView imageCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOverlay = iconOverlay;
    this.imageCard = imageCard;
    this.imageCardImage = imageCardImage;
    this.imageCardSaleText = imageCardSaleText;
    this.imageCardText = imageCardText;
  }
}
