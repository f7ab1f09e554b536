/*
 * Declares the data binding for the permission layout: the title and description text components,
 * the settings button, and the PermissionsComponent view model that PermissionBindingImpl reads.
 * The constructor only stores the views; assigning mViewModel and rebinding happen in the subclass
 * through setVariable.
 */
package d.a.permission.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.permissions.ui.PermissionsComponent;

public abstract class PermissionBinding extends ViewDataBinding {

  public final TextComponent permissionDescription;

  public final TextComponent permissionTitle;

  public final ButtonComponent settings;

  public PermissionsComponent mViewModel;

  public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextComponent permissionDescription, TextComponent permissionTitle,
      ButtonComponent settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDescription = permissionDescription;
    this.permissionTitle = permissionTitle;
    this.settings = settings;
  }
}
