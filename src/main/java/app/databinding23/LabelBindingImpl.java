/*
 * Writes a CountViewModel's text into a WFTextView as HTML, through WFTextViewBindings. The view
 * model is observed in slot 0, and its _all and text notifications set dirty bits and request a
 * rebind. executeBindings rewrites the text whenever any bit is set.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFTextViewBindings;
import app.brick3.CountViewModel;
import ui.components.ids.ViewIds;

public class LabelBindingImpl extends LabelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Bits: 0x1 view model replaced or _all notified, 0x2 text, 0x4 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Index 0 is the root FrameLayout and index 1 is the text view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (WFTextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than viewModel.
    boolean variableSet = false;
    if (ViewIds.viewModel == variableId) {
      CountViewModel viewModel = (CountViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CountViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Both recognised ids lead to the same work, because executeBindings treats every bit alike.
   */
  private boolean onChangeViewModel(CountViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == ViewIds.text) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    CountViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so any change re-reads the text; a null model leaves it null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
        // read viewModel.text
        viewModelText = viewModel.getText();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Passes null to setHtmlText when no model is bound.
      WFTextViewBindings.setHtmlText(this.text, viewModelText);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

}
