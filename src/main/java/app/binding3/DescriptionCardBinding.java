/*
 * Binds a sample item's data model to a card layout, putting the description into a text view and
 * the image URL into a drawee view. Setting the viewModel variable, or a full-change notification
 * from it, sets dirty bit 0x1. invalidateAll sets bit 0x2. Either bit leads executeBindings to
 * read both values and write both views. The flags are read and cleared under the object's lock,
 * so bits set during a bind stay for the next pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.binding2.JalvoRia;
import d.a.giftcard.sample.item.SampleItemModel;
import d.a.giftcard.sample.model.SampleDataModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class DescriptionCardBinding extends ViewModelBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0x1 means the
   * view model changed and bit 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout mboundView0;

  private final WFTextView mboundView1;

  private final WFSimpleDraweeView mboundView2;

  private DescriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field slot, index 0, is reserved. setVariable registers the view model into it,
    // and onFieldChange switches on it.
    super(bindingComponent, root, /* localFieldCount= */ 1);
    mboundView0 = (LinearLayout) bindings[0];

    mboundView0.setTag(null);
    mboundView1 = (WFTextView) bindings[1];

    mboundView1.setTag(null);
    mboundView2 = (WFSimpleDraweeView) bindings[2];

    mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first bind. With bit 0x2 set, both views are written even when no view model
    // has been set yet.
    invalidateAll();
  }

  public DescriptionCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three is the count of bound views. With no includes and no extra ids, bindings holds only
    // the tagged views, at indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing under the lock means a bit set by another thread after the
    // clear is kept for the next rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String viewModelDataModelDescription = null;
    java.lang.String viewModelDataModelImageUrl = null;
    SampleItemModel viewModel = mViewModel;

    // Mask 0x3 covers both bits, so a view-model change or a full invalidation both reread the
    // values.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null view model both locals stay null, so the text and the URL are set to null.
      if (viewModel != null) {

        // read viewModel.dataModel.imageUrl
        viewModelDataModelImageUrl =
            (((SampleDataModel) viewModel.getDataModel()).getImageUrl());
        // read viewModel.dataModel.description
        viewModelDataModelDescription =
            (((SampleDataModel) viewModel.getDataModel()).getDescription());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelDataModelDescription);
      WFSimpleDraweeViewBindings.setUrl(this.mboundView2, viewModelDataModelImageUrl);
    }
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
      // Replaces any pending bits with 0x2. Since 0x2 is inside the 0x3 mask, one rebind refreshes
      // both views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((SampleItemModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(SampleItemModel ViewModel, int fieldId) {
    // Only the all-properties notification marks the view model dirty. Any other property id
    // returns false and causes no rebind.
    if (fieldId == JalvoRia._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (JalvoRia.viewModel == variableId) {
      // Moves observation from the previous view model to the new one, so its notifications arrive
      // in onFieldChange as slot 0.
      updateRegistration(0, (SampleItemModel) variable);

      this.mViewModel = (SampleItemModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(JalvoRia.viewModel);
      requestRebind();
    } else {
      // Unknown variable ids return false, which tells the caller the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }
}
