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

  private static final ViewDataBinding.h sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 2);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  private final TextComponent mboundView1;

  public TextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, Q1(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 2, (View) bindings[2]);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextComponent) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);

    N1();
  }

  /**
   * Dirty bits: 1 = text view model, 2 = brick, 4 = rebind all. Any of them refetches and rebinds.
   */
  @Override
  public void B1() {

    TextComponent.TextViewModel viewModel = null;

    long dataFlags;
    // Snapshot and clear under the lock, so flags set during binding survive for the next pass.
    synchronized (this) {

      dataFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    TextBrick brick = mViewModel;

    if ((dataFlags & 0x7L) != 0L) {

      // A null brick passes a null view model to the component.
      if (brick != null) {
        viewModel = brick.getViewModel();
      }

      b2(0, viewModel);
    }

    if ((dataFlags & 0x7L) != 0L) {
      BindingAdaptersComponents.bindComponentViewModel(mboundView1, viewModel);
    }
  }

  @Override
  public boolean L1() {
    synchronized (this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public void N1() {
    synchronized (this) {
      // Bit 4 is the rebind-all bit, and this also replaces the initial -1.
      mDirtyFlags = 4L;
    }

    U1();
  }

  @Override
  public boolean R1(int bindingId, Object value, int index) {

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
  public boolean Y1(int variableId, Object variable) {

    int viewModel = JalvoRia.viewModel;
    // Any other variable id is rejected with false.
    if (viewModel == variableId) {

      TextBrick brick = (TextBrick) variable;
      b2(1, brick);
      mViewModel = brick;

      synchronized (this) {
        mDirtyFlags |= 2L;
      }

      r1(viewModel);
      U1();
      return true;
    }

    return false;
  }
}
