/*
 * Concrete binding for the one-button layout, with no variables or observed fields, so mDirtyFlags
 * only records whether a rebind is pending. The constructor maps the root into one slot, tags the
 * button and the root, then invalidates. executeBindings just clears the flag.
 */
package app.obneren.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class ObnerenFabBindingImpl extends ObnerenFabBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public ObnerenFabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 of the one-element array from mapBindings is cast to the button, and the tag set next
    // replaces the button's tag.
    super(bindingComponent, root, 0, (FloatingActionButton) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
    this.fab.setTag("createObnerenFab");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id returns true, though nothing is stored or bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
