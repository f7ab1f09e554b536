/*
 * Abstract base for the centered header binding. It holds the three child component views, which
 * the constructor assigns once into final fields, and the current header view model.
 * HomepageHeaderCenteredBinding supplies the child views from its bindings array and manages the
 * view model field.
 */
package app.homepage.centeredheader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderCenteredComponent;

public abstract class HomepageHeaderCenteredBindingBase
  extends ViewDataBinding
{
  public final ActionTextComponent actionText;
  /**
   * Left null by the constructor. The subclass's Y1 assigns it and its B1 reads it.
   */
  public HomepageHeaderCenteredComponent.HeaderCenteredViewModel mViewModel;
  public final TextComponent subtitle;
  public final TextComponent title;
  
  /**
   * localFieldCount is passed through to ViewDataBinding. The subclass passes 4, one for each
   * observed slot.
   */
  public HomepageHeaderCenteredBindingBase(Object bindingComponent, View root, int localFieldCount, ActionTextComponent actionText, TextComponent subtitle, TextComponent title)
  {
    super(bindingComponent, root, localFieldCount);
    this.actionText = actionText;
    this.subtitle = subtitle;
    this.title = title;
  }
}
