/*
 * Binds a TextBrick to a row of a LinearLayout, a TextComponent and a divider view. setVariable
 * stores and observes the brick. onFieldChange turns whole-object changes of the brick or of its
 * text view model into dirty bits. executeBindings clears the bits under the lock and, if any were
 * set, re-reads the view model and hands it to the component.
 */
package app.cart.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.TextBrick;
import ui.databinding.JalvoRia;
import app.core.feature.cart.ui.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class TextBinding extends TextBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 2);
  }

  /**
   * Bits: 1 for the text view model, 2 for the brick, 4 for a full rebind; the constructor's
   * invalidateAll replaces this start value with 4.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  private final TextComponent mboundView1;

  public TextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 2, (View) bindings[2]);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextComponent) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {

    TextComponent.TextViewModel viewModel = null;

    long dataFlags;
    synchronized (this) {

      dataFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    TextBrick brick = mViewModel;

    // 0x7 covers all three bits, so any change, even one only to the view model, re-reads it from
    // the brick.
    if ((dataFlags & 0x7L) != 0L) {

      if (brick != null) {
        viewModel = brick.getViewModel();
      }

      // Slot 0 follows the current view model; a null brick leaves it null, and the component is
      // then bound to null.
      updateRegistration(0, viewModel);
    }

    if ((dataFlags & 0x7L) != 0L) {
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
      mDirtyFlags = 4L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(int bindingId, Object value, int index) {

    switch (bindingId) {
      case 0: {
        TextComponent.TextViewModel viewModel = (TextComponent.TextViewModel) value;
        if (index == JalvoRia._all) {

          synchronized (this) {
            mDirtyFlags |= 1L;
          }

          return true;
        }

        return false;
      }

      case 1: {
        TextBrick brick = (TextBrick) value;
        // The brick's notices count only as whole-object changes; any specific property index
        // returns false and triggers nothing.
        if (index == JalvoRia._all) {

          synchronized (this) {
            mDirtyFlags |= 2L;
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

      TextBrick brick = (TextBrick) variable;
      // Slot 1 observes the new brick before it is stored, and bit 2 is set for the next pass.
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
