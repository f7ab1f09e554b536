/*
 * Holds the views of a toggle row: a bottom divider, a title, a subtitle and a switch, each fixed
 * in a final field by the constructor. A public field stores the toggle view model. The abstract
 * setViewModel is how an implementation receives a new model.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

  public com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel mViewModel;

  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bottomDivider
      , android.widget.TextView componentToggleSubtitle
      , androidx.appcompat.widget.SwitchCompat switchToggle
      , android.widget.TextView tvToggleTitle) {
    // Only the first three arguments go to the base binding. The four views are kept as given and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.componentToggleSubtitle = componentToggleSubtitle;
    this.switchToggle = switchToggle;
    this.tvToggleTitle = tvToggleTitle;
  }
  public final android.view.View bottomDivider;
  public final android.widget.TextView componentToggleSubtitle;
  public final androidx.appcompat.widget.SwitchCompat switchToggle;
  public final android.widget.TextView tvToggleTitle;

  /**
   * This class keeps only the view references. How a new model reaches the switch and the text
   * views is up to the implementation of this method.
   */
  public abstract void setViewModel(com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel ViewModel);

}
