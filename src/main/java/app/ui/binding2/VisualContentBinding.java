/*
 * Abstract binding for a visual content block with an image section (header text and image) and a
 * text section (title and value), each inside its own container. VisualContentBindingImpl fills
 * these views from a VisualContentModel, assigning mViewModel and rebinding from it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.product.header.VisualContentModel;

public abstract class VisualContentBinding extends ViewDataBinding {
  public final WFTextView imageHeaderView;
  public final WFSimpleDraweeView imageView;
  public final WFTextView titleView;
  public final WFTextView valueView;
  /**
   * The two containers wrap the image and text sections, so each section can be shown or hidden as
   * a whole through the model's visibility getters.
   */
  public final LinearLayout visualContentImageContainer;
  public final LinearLayout visualContentTextContainer;

  public VisualContentModel mViewModel;

  public VisualContentBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WFTextView imageHeaderView,
      WFSimpleDraweeView imageView,
      WFTextView titleView,
      WFTextView valueView,
      LinearLayout visualContentImageContainer,
      LinearLayout visualContentTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeaderView = imageHeaderView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.visualContentImageContainer = visualContentImageContainer;
    this.visualContentTextContainer = visualContentTextContainer;
  }
}
