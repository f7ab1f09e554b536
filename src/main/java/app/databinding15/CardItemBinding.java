/*
 * Binds an ItemClickViewModel to a card whose LinearLayout takes clicks and which shows an image
 * and a line of text. Four views are mapped, with the CardView root at index 0. setVariable and
 * whole-object changes mark bit 1, and invalidateAll marks bit 2. executeBindings clears the flags
 * and, when either bit is set, pushes the click handler, the image id and the text to the views.
 */
package app.databinding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.resources5.BindingVariableIds;
import d.a.s.favorites.ItemClickViewModel;

public class CardItemBinding extends ViewModelBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  /**
   * -1 keeps every bit set until the constructor's invalidateAll replaces it with bit 2.
   */
  private long mDirtyFlags = -1;
  private final CardView mboundView0;
  private final LinearLayout mboundView1;
  private final WFSimpleDraweeView mboundView2;
  private final WFTextView mboundView3;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    // One observed slot is reserved for the view model.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (WFSimpleDraweeView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (WFTextView) bindings[3];
    this.mboundView3.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingVariableIds.viewModel != variableId) {
      return false;
    }
    ItemClickViewModel viewModel = (ItemClickViewModel) variable;
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((ItemClickViewModel) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(ItemClickViewModel modelItemClickViewModel, int fieldId) {
    // Only whole-object notifications mark bit 1; single-property ones return false and cause no
    // rebind.
    if (fieldId != BindingVariableIds._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    String viewModelProductClick;
    String viewModelProductPhoto;
    View.OnClickListener aViewModelOnItemClickAndroidViewViewOnClickListener;
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ItemClickViewModel viewModel = this.mViewModel;
    // The variable viewModelProductClick holds the data model's getImageIreId value, which is
    // later passed to setIreId as the image id.
    if ((dirtyFlags & 3) == 0 || viewModel == null) {
      viewModelProductClick = null;
    } else {
      viewModelProductClick = viewModel.getDataModel().getImageIreId();
    }
    // Likewise, viewModelProductPhoto holds the collection name, which becomes the text of the
    // view at index 3.
    if ((dirtyFlags & 3) == 0 || viewModel == null) {
      viewModelProductPhoto = null;
    } else {
      viewModelProductPhoto = viewModel.getDataModel().getCollectionName();
    }
    if ((dirtyFlags & 3) != 0) {
      // A new lambda is made on each dirty rebind and calls onItemClick with the clicked view;
      // with a null model the container's listener is cleared instead.
      if (viewModel != null) {
        aViewModelOnItemClickAndroidViewViewOnClickListener = view -> viewModel.onItemClick(view);
      } else {
        aViewModelOnItemClickAndroidViewViewOnClickListener = null;
      }
      this.mboundView1.setOnClickListener(aViewModelOnItemClickAndroidViewViewOnClickListener);
      // On a dirty rebind with a null model, both the image id and the text are passed as null.
      WFSimpleDraweeViewBindings.setIreId(this.mboundView2, viewModelProductClick);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelProductPhoto);
    }
  }
}
