/*
 * Binds a Prop65ViewModel to the warning layout: its description goes into the description view,
 * whose links are made clickable. Views are mapped into an array by index. setVariable and
 * view-model change notifications set dirty bits and request a rebind, and executeBindings takes
 * and clears those bits under a lock and applies only the work they mark.
 */
package app.binding.california;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.prop65.BindingVariables;
import app.prop65.view.Prop65ViewModel;

import androidx.databinding.DataBindingComponent;

public class CaliforniaWarningBindingImpl extends CaliforniaWarningBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // Bit 0: view model changed; bit 1: one-time setup of the description view.
  private long mDirtyFlags;
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices must match the casts in the private constructor: slot 0 is the root, 1 the
    // description, and 2 to 4 these views.
    sViewsWithIds.put(R.id.warning_icon, 2);
    sViewsWithIds.put(R.id.warning, 3);
    sViewsWithIds.put(R.id.for_california_text, 4);
  }

  public CaliforniaWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the bindings array length, covering slots 0 to 4.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CaliforniaWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (WFTextView) bindings[1], (WFTextView) bindings[4],
        (WFTextView) bindings[3], (ImageView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.description.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but bit 1 still falls inside the description mask, so the text is
      // rebound along with the movement method.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    if (BindingVariables.viewModel == variableId) {
      Prop65ViewModel viewModel = (Prop65ViewModel) variable;
      // Slot 0 matches the single local field passed to the superclass and the case handled in
      // onFieldChange.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BindingVariables.viewModel);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        Prop65ViewModel viewModel = (Prop65ViewModel) object;
        // Only an all-properties notification marks the view model dirty; notifications for single
        // properties are ignored.
        if (fieldId == BindingVariables._all) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Clearing inside the lock means changes that arrive during this pass set fresh bits for the
      // next one.
      this.mDirtyFlags = 0L;
    }
    Prop65ViewModel viewModel = this.mViewModel;
    SpannableString viewModelDescription = null;
    // Either bit updates the text: flags of 1 after setVariable give 1 here, but they skip the
    // movement-method step.
    long DESCRIPTION = 3L & dirtyFlags;
    if (DESCRIPTION != 0L && viewModel != null) {
      viewModelDescription = viewModel.getDescription();
    }
    if ((dirtyFlags & 2L) != 0L) {
      this.description.setMovementMethod(LinkMovementMethod.getInstance());
    }
    if (DESCRIPTION != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
    }
  }
}
