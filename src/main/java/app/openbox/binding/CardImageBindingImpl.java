/*
 * Binds a CategoryViewModel to a card holding one image, with a dirty bit per property so one
 * change can update one view alone. Bit 0 marks a new or wholly changed model, bit 1 an
 * onBannerClick change, bit 2 an ireId change and bit 3 invalidateAll. executeBindings sets the
 * card's click listener when bits 0, 1 or 3 are set and the image's ire id when bits 0, 2 or 3 are
 * set.
 */
package app.openbox.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import obveza.viewmodel.CategoryViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class CardImageBindingImpl extends ViewModelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final CardView mboundView0;
  private final WFSimpleDraweeView mboundView1;

  public CardImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base holds only the view model, so both views are kept as private fields here.
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1L;
    CardView __dummyTarget = (CardView) bindings[0];
    this.mboundView0 = __dummyTarget;
    this.mboundView0.setTag(null);
    WFSimpleDraweeView __dummyTarget2 = (WFSimpleDraweeView) bindings[1];
    this.mboundView1 = __dummyTarget2;
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flags at 8; 8 & 11 and 8 & 13 are both nonzero, so the first pass sets both the
    // listener and the image.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlag;
    synchronized (this) {
      dirtyFlag = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    CategoryViewModel viewModel = mViewModel;
    View.OnClickListener viewModelOnBannerClickJavaLangObjectViewViewOnClickListenerJavaLangObjectTrueFalse = null;
    String ireId = null;

    // Mask 15 covers every bit; mask 11 is bits 0, 1 and 3, and mask 13 is bits 0, 2 and 3.
    if ((dirtyFlag & 15) != 0) {
      if ((dirtyFlag & 11) != 0 && viewModel != null) {
        viewModelOnBannerClickJavaLangObjectViewViewOnClickListenerJavaLangObjectTrueFalse =
            viewModel::onItemClicked;
      }
      if ((dirtyFlag & 13) != 0 && viewModel != null) {
        ireId = viewModel.getDataModel().getImageIreId();
      }
    }
    // For a flag of 4 alone this block is skipped, since 4 & 11 is 0, and the card keeps its
    // existing listener while the image is reloaded.
    if ((dirtyFlag & 11) != 0) {
      this.mboundView0.setOnClickListener(viewModelOnBannerClickJavaLangObjectViewViewOnClickListenerJavaLangObjectTrueFalse);
    }
    if ((dirtyFlag & 13) != 0) {
      WFSimpleDraweeViewBindings.setIreId(this.mboundView1, ireId);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int sourceId, Object listener, int fieldId) {
    if (sourceId != 0) {
      return false;
    }
    CategoryViewModel viewModel = (CategoryViewModel) listener;
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == BR.onBannerClick) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    else if (fieldId == BR.ireId) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      CategoryViewModel viewModel = (CategoryViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
      return true;
    }
    return false;
  }

  // bit 0: viewModel, bit 1: onBannerClick, bit 2: ireId, bit 3: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
