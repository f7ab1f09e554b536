/*
 * Abstract binding base for a link card that keeps the right-side image, an arrow ImageView, a
 * divider and the primary text, plus a RightImageViewModel slot. The constructor forwards the
 * binding component, root view and observed-field count to ViewDataBinding and stores the four
 * views unchanged.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.delegate.ListItemViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class LinkCardBinding5 extends ViewDataBinding {
  public final ImageComponent imageRight;

  public final ImageView ivLinkCardArrowIcon;

  public final DividerComponent separatorView;

  public final TextComponent tvPrimaryText;

  /**
   * Nothing in this class assigns it, so it stays null after construction until other code sets
   * it.
   */
  public ListItemViewModel.RightImageViewModel mViewModel;

  public LinkCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageComponent imageRight, ImageView ivLinkCardArrowIcon, DividerComponent separatorView,
      TextComponent tvPrimaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRight = imageRight;
    this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
    this.separatorView = separatorView;
    this.tvPrimaryText = tvPrimaryText;
  }
}
