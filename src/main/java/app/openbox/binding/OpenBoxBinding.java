/*
 * Abstract data-binding holder for an open-box layout with a title, subtitle, icon and button
 * title, plus a public CategoryViewModel field that a subclass reads during binding.
 */
package app.openbox.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import obveza.viewmodel.CategoryViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class OpenBoxBinding extends ViewDataBinding {
  // views
  public final TextComponent openboxButtonTitle;
  public final ImageComponent openboxIcon;
  public final WFTextView openboxSubtitle;
  public final TextComponent openboxTitle;
  // variables
  public CategoryViewModel mViewModel;

  /**
   * Takes the four views already found by a subclass, in the same order as the fields they fill.
   */
  public OpenBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextComponent openboxButtonTitle, ImageComponent openboxIcon,
       WFTextView openboxSubtitle,
       TextComponent openboxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openboxButtonTitle = openboxButtonTitle;
    this.openboxIcon = openboxIcon;
    this.openboxSubtitle = openboxSubtitle;
    this.openboxTitle = openboxTitle;
  }
}
