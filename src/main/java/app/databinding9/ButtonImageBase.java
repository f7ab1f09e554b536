/*
 * Abstract data-binding holder for a layout with a styled button and an image, keeping both as
 * final references that the constructor assigns once for subclasses to update.
 */
package app.databinding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.component.foundational.image.ImageComponent;

import d.a.s.favorites.RegistryChecklistViewModel;

public abstract class ButtonImageBase extends ViewDataBinding {
  @NonNull
  public final ButtonV2Component button;
  @NonNull
  public final ImageComponent image;
  /**
   * Current view model, which the subclass assigns when its variable is set.
   */
  public RegistryChecklistViewModel mViewModel;

  public ButtonImageBase(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonV2Component button, ImageComponent image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }
}
