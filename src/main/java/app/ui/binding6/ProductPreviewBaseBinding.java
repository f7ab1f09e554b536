/*
 * Base binding for the product preview layout. It keeps final references to the action and image
 * containers, the overlay view and the preview image, plus a DividerModel that the subclass sets
 * and reads to drive the divider.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import browse.results.ui.DividerModel;

public abstract class ProductPreviewBaseBinding extends ViewDataBinding {
  public final LinearLayout actionContainer;
  public final LinearLayout imageContainer;
  public final View overlay;
  public final ImageView previewImage;
  public DividerModel mViewModel;


  public ProductPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionContainer, LinearLayout imageContainer, View overlay, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.imageContainer = imageContainer;
    this.overlay = overlay;
    this.previewImage = previewImage;
  }

}
