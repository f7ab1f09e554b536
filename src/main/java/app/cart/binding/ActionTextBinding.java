/*
 * Binds an ActionTextBrick to a row made of a LinearLayout root, an ActionTextComponent and a
 * divider view. setVariable stores the brick and observes it in slot 1. onFieldChange turns change
 * notices from the brick, or from its action text view model in slot 0, into dirty bits.
 * executeBindings takes those bits and pushes the click listener and the component view model to
 * the views. Each method that touches mDirtyFlags does so inside synchronized (this).
 */
package app.cart.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.ActionTextBrick;
import ui.databinding.JalvoRia;
import app.core.feature.cart.ui.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class ActionTextBinding extends DividerBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the bindings array receives the divider, which the constructor hands to the base
    // class; slots 0 and 1 hold the root and the component.
    sViewsWithIds.put(ViewIds.divider, 2);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  private final ActionTextComponent mboundView1;

  public ActionTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The local field count of 2 matches the two observer slots used: 0 for the action text view
    // model and 1 for the brick.
    super(bindingComponent, root, 2, (View) bindings[2]);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ActionTextComponent) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  // Dirty bits: 1 = action text view model, 2 = view model, 4 = click listener, 8 = rebind all.
  @Override
  public void executeBindings() {

    long dataFlags;
    synchronized (this) {

      // Taking and zeroing the bits in one locked step means a change that arrives mid-pass sets
      // fresh bits for the next pass instead of being wiped.
      dataFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    ActionTextBrick brick = mViewModel;
    ActionTextComponent.ActionTextViewModel viewModel = null;
    View.OnClickListener clickListener = null;

    if ((dataFlags & 0xFL) != 0L) {

      // 0xb is bits 1, 2 and 8, so a change only to the click listener skips this: flags 4 give 4
      // & 0xb = 0.
      long componentFlags = dataFlags & 0xbL;
      if (componentFlags != 0L) {

        if (brick != null) {
          viewModel = brick.getActionTextViewModel();
        }

        updateRegistration(0, viewModel);
      }

      // 0xe is bits 2, 4 and 8; with a null brick the listener stays null and the root's click
      // handler is cleared.
      if ((dataFlags & 0xeL) != 0L && brick != null) {
        clickListener = view -> brick.onClick(view);
      }
    }

    if ((dataFlags & 0xeL) != 0L) {
      mboundView0.setOnClickListener(clickListener);
    }

    if ((dataFlags & 0xbL) != 0L) {
      BindingAdaptersComponents.bindComponentViewModel(mboundView1, viewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(int bindingId, Object value, int index) {

    switch (bindingId) {
      case 0: {
        ActionTextComponent.ActionTextViewModel viewModel = (ActionTextComponent.ActionTextViewModel) value;
        // Only whole-object notices count here; any other property index returns false and leaves
        // the component unbound.
        if (index == JalvoRia._all) {

          synchronized (this) {
            mDirtyFlags |= 1L;
          }

          return true;
        }

        return false;
      }

      case 1: {
        ActionTextBrick brick = (ActionTextBrick) value;
        if (index == JalvoRia._all) {

          synchronized (this) {
            mDirtyFlags |= 2L;
          }

          return true;
        }

        if (index == JalvoRia.clickListener) {

          synchronized (this) {
            mDirtyFlags |= 4L;
          }

          return true;
        }

        if (index == JalvoRia.actionTextViewModel) {
          synchronized (this) {
            mDirtyFlags |= 1L;
          }

          return true;
        }

        return false;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    int viewModel = JalvoRia.viewModel;
    if (viewModel == variableId) {

      ActionTextBrick brick = (ActionTextBrick) variable;
      updateRegistration(1, brick);
      mViewModel = brick;

      synchronized (this) {
        mDirtyFlags |= 2L;
      }

      notifyPropertyChanged(viewModel);
      requestRebind();
      return true;
    }

    return false;
  }
}
