/*
 * Binds a ReviewViewModel to a link card layout. The review stars, primary text and divider child
 * models go into their components, the click listener goes onto the root ConstraintLayout and the
 * divider visibility goes onto the separator. setVariable and onFieldChange only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits and refreshes just the views whose masks they hit. The view model and its
 * three child models are observed through local fields 0 to 3, and these are registered again on
 * each pass so observation follows the current children.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.productcard.ViewIds;
import app.ui.delegate.ListItemViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class LinkCardBindingImpl2 extends LinkCardBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      // The arrow icon has no binding expression, so it is looked up by its view id and placed in
      // slot 4 of the bindings array.
      sViewsWithIds.put(ViewIds.iv_link_card_arrow_icon, 4);
  }

  // views
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LinkCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the primary text, 2 the
    // review stars, 3 the divider and 4 the arrow icon, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LinkCardBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed local fields, ids 0 to 3, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (ImageView) bindings[4]
        , (ReviewStarsComponent) bindings[2]
        , (DividerComponent) bindings[3]
        , (TextComponent) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reviewStar.setTag(null);
    this.separatorView.setTag(null);
    this.tvPrimaryText.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets the data binding library find
    // this instance from the view again.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x40 is in every mask in executeBindings, so earlier bits
      // would add nothing.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only the viewModel variable is accepted; any other id leaves all state untouched and returns
    // false.
    int viewModelId = AttributeIds.viewModel;
    boolean variableSet = true;
    if (viewModelId == variableId) {
      ListItemViewModel.ReviewViewModel viewModel = (ListItemViewModel.ReviewViewModel) variable;
      // Watches the new view model as local field 3 so its property notifications reach
      // onChangeViewModel.
      updateRegistration(3, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        // Bit 0x8 is part of all five masks in executeBindings (0x49, 0x4a, 0x68, 0x4c, 0x58), so
        // a new view model refreshes every bound view.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(viewModelId);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 stars, 1 text, 2 divider, 3 view
    // model. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeReviewStar((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
      case 1 :
        return onChangeTvPrimaryText((TextComponent.TextViewModel) object, fieldId);
      case 2 :
        return onChangeSeparatorView((DividerComponent.DividerViewModel) object, fieldId);
      case 3 :
        return onChangeViewModel((ListItemViewModel.ReviewViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeReviewStar(ReviewStarsComponent.ReviewStarsViewModel ReviewStar, int fieldId) {
    // Only a whole-object change counts; any other property id from the stars model returns false
    // and marks nothing.
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTvPrimaryText(TextComponent.TextViewModel TvPrimaryText, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSeparatorView(DividerComponent.DividerViewModel SeparatorView, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Maps each view model property to the flag of the view it feeds. primaryTextViewModel and
   * reviewStarsViewModel reuse the bits of their child models (0x2, 0x1), so replacing a child and
   * changing it from inside refresh the same view.
   */
  private boolean onChangeViewModel(ListItemViewModel.ReviewViewModel ViewModel, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.listItemClickListener) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.primaryTextViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.reviewStarsViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.dividerVisibility) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
      // Snapshot and clear under the lock, so changes that land while views are being updated set
      // fresh bits and cause another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ReviewStarsComponent.ReviewStarsViewModel viewModelReviewStarsViewModel = null;
    ListItemViewModel.ReviewViewModel viewModel = mViewModel;
    View.OnClickListener viewModelListItemClickListener = null;
    int viewModelDividerVisibility = 0;
    TextComponent.TextViewModel viewModelPrimaryTextViewModel = null;
    DividerComponent.DividerViewModel viewModelDividerComponentViewModel = null;

    // 0x7f covers all seven flags; the getters below run only if some flag is set.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x49 is 0x40 | 0x8 | 0x1, so a full invalidate, a new view model or a stars model change
      // reloads the stars model. A null view model yields null.
      if ((dirtyFlags & 0x49L) != 0) {
        viewModelReviewStarsViewModel = ((viewModel != null) ? viewModel.getReviewStarsViewModel() : null);
        // Moves the observation of local field 0 to whichever stars model is current.
        updateRegistration(0, viewModelReviewStarsViewModel);
      }
      if ((dirtyFlags & 0x4aL) != 0) {
        viewModelPrimaryTextViewModel = ((viewModel != null) ? viewModel.getPrimaryTextViewModel() : null);
        updateRegistration(1, viewModelPrimaryTextViewModel);
      }
      // 0x68 is 0x40 | 0x20 | 0x8. With no view model the value stays 0, which is View.VISIBLE.
      if ((dirtyFlags & 0x68L) != 0 && viewModel != null) {
        viewModelDividerVisibility = viewModel.getDividerVisibility();
      }
      if ((dirtyFlags & 0x4cL) != 0) {
        viewModelDividerComponentViewModel = ((viewModel != null) ? viewModel.getDividerComponentViewModel() : null);
        updateRegistration(2, viewModelDividerComponentViewModel);
      }
      // 0x58 is 0x40 | 0x10 | 0x8; with no view model the listener stays null and the root's click
      // listener is cleared.
      if ((dirtyFlags & 0x58L) != 0 && viewModel != null) {
        viewModelListItemClickListener = viewModel.getListItemClickListener();
      }
    }
    // Views are written only after every value is read, each under the same mask that loaded its
    // value, so a view whose bits are clear keeps its current state.
    if ((dirtyFlags & 0x58L) != 0) {
      this.mboundView0.setOnClickListener(viewModelListItemClickListener);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      this.reviewStar.setComponentViewModel(viewModelReviewStarsViewModel);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.separatorView.setVisibility(viewModelDividerVisibility);
    }
    if ((dirtyFlags & 0x4cL) != 0) {
      // The divider's model goes through the shared binding adapter, while its visibility is set
      // separately under flag 5.
      BindingAdaptersComponents.bindComponentViewModel(this.separatorView, viewModelDividerComponentViewModel);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      this.tvPrimaryText.setComponentViewModel(viewModelPrimaryTextViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.reviewStarsViewModel
      flag 1 (0x2L): viewModel.primaryTextViewModel
      flag 2 (0x4L): divider component view model
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): viewModel.listItemClickListener
      flag 5 (0x20L): viewModel.dividerVisibility
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
