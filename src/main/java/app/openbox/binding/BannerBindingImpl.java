/*
 * Binds a BannerViewModel to a card holding one image. setVariable and whole-object change events
 * from the model set dirty bit 0, invalidateAll sets bit 1, and each requests a rebind.
 * executeBindings then points the card's click listener at the model's onBannerClicked method and
 * loads the image from the ire id of the model's data model.
 */
package app.openbox.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import obveza.viewmodel.BannerViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class BannerBindingImpl extends BannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A two-slot array: the card at slot 0, which is the root, and the image at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (CardView) bindings[0]
      , (WFSimpleDraweeView) bindings[1]
      );
    this.mDirtyFlags = -1L;
    this.bannerCard.setTag(null);
    this.bannerImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 2, which the mask of 3 below catches, so the first pass binds both views.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlag;
    synchronized (this) {
      dirtyFlag = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    BannerViewModel viewModel = mViewModel;
    String viewModelBannerIreIdComDataModelsCommonIreIdModelNullIreIdModelNullComWfUsMobilewfrcommonConsoliationIreId = null;
    View.OnClickListener viewModelOnBannerClickAndroidViewViewOnClickListenerJavaLangObjectViewViewOnClickListenerTrueFalse = null;

    // Nothing is read from a null model, leaving a null listener and a null ire id, so the card
    // loses its click handler and the image gets no id.
    if ((dirtyFlag & 3) != 0 && viewModel != null) {
      viewModelBannerIreIdComDataModelsCommonIreIdModelNullIreIdModelNullComWfUsMobilewfrcommonConsoliationIreId =
          viewModel.getDataModel().getImageIreId();
      viewModelOnBannerClickAndroidViewViewOnClickListenerJavaLangObjectViewViewOnClickListenerTrueFalse =
          viewModel::onBannerClicked;
    }
    if ((dirtyFlag & 3) != 0) {
      this.bannerCard.setOnClickListener(viewModelOnBannerClickAndroidViewViewOnClickListenerJavaLangObjectViewViewOnClickListenerTrueFalse);
      WFSimpleDraweeViewBindings.setIreId(this.bannerImage, viewModelBannerIreIdComDataModelsCommonIreIdModelNullIreIdModelNullComWfUsMobilewfrcommonConsoliationIreId);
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int sourceId, Object listener, int fieldId) {
    if (sourceId != 0) {
      return false;
    }
    BannerViewModel viewModel = (BannerViewModel) listener;
    // Any whole-object notification marks bit 0; other field ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      BannerViewModel viewModel = (BannerViewModel) variable;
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

  // bit 0: viewModel, bit 1: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
