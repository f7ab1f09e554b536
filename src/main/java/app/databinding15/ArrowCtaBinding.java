/*
 * Binds a BannerItem to a row made of a ConstraintLayout root, a title WFTextView and a right
 * arrow image button. setVariable stores the item and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings reads and clears those flags and, when either is set, recomputes every listener,
 * the title, the icon and the click state from the item. The gift card state decides which views
 * react to clicks and which icon the arrow shows.
 */
package app.databinding15;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.ImageViewBindings;
import app.resources5.BindingVariableIds;
import app.resources5.DrawableIds;
import app.registry.manage.view.BannerItem;

public class ArrowCtaBinding extends ArrowButtonBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  /**
   * Bit 1 tracks the BannerItem and bit 2 a full rebind; -1 leaves all bits set until
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;
  private final ConstraintLayout mboundView0;
  private final WFTextView mboundView1;

  public ArrowCtaBinding(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: index 0 is the root, 1 the title and 2 the arrow, which goes to the
    // base class before this class's own fields are set.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ArrowCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AppCompatImageButton) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (WFTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rightArrow.setTag(null);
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
    BannerItem viewModel = (BannerItem) variable;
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
        return onChangeViewModel((BannerItem) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(BannerItem modelBannerItem, int fieldId) {
    // Only a whole-object change of the BannerItem triggers a rebind; changes reported for a
    // single property return false and are ignored.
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
    int viewModelButtonIcon;
    CharSequence viewModelTitle;
    View.OnClickListener aViewModelDismissClickListener;
    View.OnClickListener aViewModelBuildBannerClickListener;
    // These two get their defaults outside the branch, so a null item leaves the root without a
    // listener and the title neither focusable nor clickable.
    View.OnClickListener aViewModelRootClickListener = null;
    boolean viewModelIsGiftCardState = false;
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    BannerItem viewModel = this.mViewModel;
    if ((dirtyFlags & 3) != 0 && viewModel != null) {
      // The dismiss listener exists only in the gift card state; otherwise it is null and clears
      // any earlier listener on the title.
      aViewModelDismissClickListener = viewModel.isGiftCardState()
          ? (view -> viewModel.onDismissClicked(view)) : null;
      aViewModelBuildBannerClickListener = viewModel.buildBannerClickListener();
      viewModelIsGiftCardState = viewModel.isGiftCardState();
      // In the gift card state only the title and the dismiss button react to clicks.
      if (!viewModel.isGiftCardState()) {
        aViewModelRootClickListener = viewModel.buildBannerClickListener();
      }
      // For example, in the gift card state the arrow gets the dismiss drawable and the root no
      // listener, while outside it the arrow gets the right arrow drawable and the root gets a
      // listener from buildBannerClickListener, as the arrow does.
      viewModelButtonIcon = viewModel.isGiftCardState()
          ? DrawableIds.homebase_ic_dismiss_2000 : DrawableIds.homebase_ic_arrow_cta_right_2000;
      viewModelTitle = viewModel.getDataModel().getTitle();
    } else {
      viewModelButtonIcon = 0;
      aViewModelDismissClickListener = null;
      viewModelTitle = null;
      aViewModelBuildBannerClickListener = null;
    }
    if ((dirtyFlags & 3) != 0) {
      this.mboundView0.setOnClickListener(aViewModelRootClickListener);
      this.mboundView1.setFocusable(viewModelIsGiftCardState);
      TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
      this.mboundView1.setOnClickListener(aViewModelDismissClickListener);
      this.mboundView1.setClickable(viewModelIsGiftCardState);
      this.rightArrow.setOnClickListener(aViewModelBuildBannerClickListener);
      ImageViewBindings.setImageResourceValue(this.rightArrow, viewModelButtonIcon);
    }
  }
}
