/*
 * Binds a ClickableHeader to a constraint layout. The only thing bound is a click listener on the
 * learn-more text, which forwards to the static ClickableHeader.onViewClicked with the current
 * model. The title and image are located by view id and held without binding. Model notifications
 * set bits in mDirtyFlags, which executeBindings takes and clears before rebuilding the listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.core.main.BR;
import app.productdetail.ViewIds;
import app.product.header.ClickableHeader;

public class WheelieBindingImpl extends WheelieBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The title and image carry no binding tag, so mapBindings finds them by these ids and puts them
   * at indexes 2 and 3. The tagged learn-more view takes index 1, and the root takes index 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.wheelie_title, 2);
    sViewsWithIds.put(ViewIds.wheelie_image, 3);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 an onLearnMoreClick
   * notification arrived, and 0x4 a full refresh came from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public WheelieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WheelieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (WFTextView) bindings[1]
        , (WFTextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wheelieLearnMore.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swapping the bits under the lock keeps a notification that arrives mid-pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read viewModel
    ClickableHeader viewModel = mViewModel;
    // read viewModel != null ? (view) -> ClickableHeader.onViewClicked(viewModel, view) : null
    View.OnClickListener viewModelJavaLangObjectNullViewModelViewModel = null;
    // read viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Every bit falls within 0x7, so any pending change rebuilds the listener; an onLearnMoreClick
    // notification does nothing beyond that.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null ? (view) -> ClickableHeader.onViewClicked(viewModel, view) : null
      viewModelJavaLangObjectNullViewModelViewModel = viewModelJavaLangObjectNull
          ? (view -> ClickableHeader.onViewClicked(viewModel, view))
          : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.wheelieLearnMore.setOnClickListener(viewModelJavaLangObjectNullViewModelViewModel);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((ClickableHeader) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(ClickableHeader ClickableHeaderObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.onLearnMoreClick) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted, and other ids return false. The registration moves the slot-0
    // observer to the new model before the field is replaced and a rebind is requested.
    if (BR.viewModel == variableId) {
      updateRegistration(0, (ClickableHeader) variable);

      this.mViewModel = (ClickableHeader) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
