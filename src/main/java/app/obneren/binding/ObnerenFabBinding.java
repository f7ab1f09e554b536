/*
 * Abstract data-binding base for a layout with one floating action button, which the constructor
 * stores once in the final fab field.
 */
package app.obneren.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ObnerenFabBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public ObnerenFabBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab) {
    super(bindingComponent, root, localFieldCount);
    this.fab = fab;
  }
}
