/*
 * Holds the view references and the current view model for one category list item, so that a
 * concrete subclass can bind data into them. The three views are fixed once construction ends,
 * while the view model can be replaced later.
 */
package app.category.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.category.view.CategoryViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CategoryItemBinding extends ViewDataBinding {

  public CategoryViewModel mViewModel;

  public final WFSimpleDraweeView categoryImage;

  public final WFTextView categoryText;

  public final AppCompatImageButton rightArrow;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFSimpleDraweeView categoryImage, WFTextView categoryText,
      AppCompatImageButton rightArrow) {
    // The local field count tells the base class how many observable variables to track; the only
    // subclass shown passes one, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryText = categoryText;
    this.rightArrow = rightArrow;
  }
}
