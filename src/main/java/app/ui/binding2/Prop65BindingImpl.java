/*
 * Binds a CaliforniaResidencyModel to a relative layout. residentText shows the model's residency
 * text, and warning gets an underline plus a click listener that forwards to onResidencyClick.
 * This class binds nothing to prop65. Notifications on the model set bits in mDirtyFlags, and
 * executeBindings, run after requestRebind, takes those bits and updates only the views they
 * cover.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFTextViewBindings;
import app.core.main.BR;
import app.productdetail.ViewIds;
import app.product.header.CaliforniaResidencyModel;

public class Prop65BindingImpl extends Prop65Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * prop65 has no binding tag, so mapBindings locates it by this view id and stores it at index 3,
   * while the tagged views fill indexes 0 to 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.prop_65, 3);
  }
  // views
  private final RelativeLayout rootLayout;

  /**
   * Bits: 0x1 means the view model was replaced or all its properties changed, 0x2 an
   * onClickListener notification arrived, and 0x4 a full refresh was set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public Prop65BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private Prop65BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is only one observable slot, and it is for the view model itself.
    super(bindingComponent, root, 1
        , (WFTextView) bindings[3]
        , (WFTextView) bindings[1]
        , (WFTextView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.residentText.setTag(null);
    this.warning.setTag(null);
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
      // The bits are swapped under the lock so that a change arriving during this pass is kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read viewModel
    CaliforniaResidencyModel viewModel = mViewModel;
    // read viewModel.getCaliforniaResidencyText()
    String viewModelCaliforniaResidencyText = null;
    // read viewModel != null ? (first) -> viewModel.onResidencyClick(first) : null
    View.OnClickListener viewModelJavaLangObjectNullViewModelViewModel = null;
    // read viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // true once a view model is bound
    boolean warningIsUnderlineShown = false;

    if ((dirtyFlags & 0x7L) != 0) {

      // read viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      // 0x5 excludes the listener bit. An onClickListener notification alone (0x2) therefore
      // rebuilds the click listener but leaves the text and underline as they are.
      if ((dirtyFlags & 0x5L) != 0) {
        if (viewModelJavaLangObjectNull) {
          // read viewModel.getCaliforniaResidencyText()
          viewModelCaliforniaResidencyText = viewModel.getCaliforniaResidencyText();
          // The underline is shown only when a view model is bound; with none, the text stays null
          // and the underline stays false.
          warningIsUnderlineShown = true;
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null ? (first) -> viewModel.onResidencyClick(first) : null
      viewModelJavaLangObjectNullViewModelViewModel = viewModelJavaLangObjectNull
          ? (first -> viewModel.onResidencyClick(first))
          : null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residentText, viewModelCaliforniaResidencyText);
      WFTextViewBindings.setUnderline(this.warning, warningIsUnderlineShown);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.warning.setOnClickListener(viewModelJavaLangObjectNullViewModelViewModel);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((CaliforniaResidencyModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(CaliforniaResidencyModel CaliforniaResidencyModelObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.onClickListener) {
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
    if (BR.viewModel == variableId) {
      // Only viewModel is accepted, and other ids return false. The registration moves the slot-0
      // observer to the new model, and bit 0x1 then overlaps both masks, so all three view updates
      // run.
      updateRegistration(0, (CaliforniaResidencyModel) variable);

      this.mViewModel = (CaliforniaResidencyModel) variable;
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
