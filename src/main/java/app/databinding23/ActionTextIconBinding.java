/*
 * Declares the binding for a layout with an action-text component and an icon, exposing the two
 * variables the implementing subclass binds to those views.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.items.ClickableItem;
import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ActionTextIconBinding extends ViewDataBinding {
  public ViewModelBrick mActionTextViewModel;

  public ClickableItem mIconViewModel;

  public ActionTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
