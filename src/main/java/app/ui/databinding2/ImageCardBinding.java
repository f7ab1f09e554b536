/*
 * Abstract data-binding class for an image card layout: it keeps final references to the card
 * container, image, overlay icon and description text, plus the current view model. inflate builds
 * an instance through DataBindingUtil from the layout id, and a concrete subclass supplies
 * setViewModel to push view model values into those views.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.imagecard.ImageCardComponent2;
import app.ui.ids2.LayoutIds;

import com.eldaza.component.foundational.image.ImageComponent;

public abstract class ImageCardBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView iconOverlay;
   public final ConstraintLayout imageCard;
   public final ImageComponent imageCardImage;
   public final TextView imageCardText;
   public ImageCardComponent2 mViewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Stores views the subclass has already found in the inflated layout; localFieldCount tells
    * ViewDataBinding how many observable objects this binding can listen to.
    */
   public ImageCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconOverlay, ConstraintLayout imageCard, ImageComponent imageCardImage, TextView imageCardText) {
      super(bindingComponent, root, localFieldCount);
      this.iconOverlay = iconOverlay;
      this.imageCard = imageCard;
      this.imageCardImage = imageCardImage;
      this.imageCardText = imageCardText;
   }

   /**
    * With attachToRoot false, root only supplies layout parameters and the card is not added to
    * it.
    */
   public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, LayoutIds.components_common_image_card, root, attachToRoot);
   }

   public abstract void setViewModel(ImageCardComponent2 viewModel);
}
