/*
 * Binds a ResultsHeaderModel's event to a card: image id, badge text, event name and a click
 * listener on the card. State changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings reads and clears them and rewrites all four views together whenever mask 0x3
 * hits. Bit 0x1 is the model being set or reporting a whole change, 0x2 a full refresh.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.res.ViewIds;
import browse.results.ui.ResultsHeaderModel;
import bindingadapters.WFSimpleDraweeViewBindings;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class ProductCardBindingImpl extends ProductCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final CardView mboundView0;
  private final WFSimpleDraweeView mboundView1;
  private final TextComponent mboundView2;
  private final TextComponent mboundView3;
  // variables
  private long mDirtyFlags = -1;
  public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four views: card 0, image 1, badge 2 and event name 3, matching the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views are passed up, because the base class declares none; 1 is the single observable
    // slot for the model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (WFSimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextComponent) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextComponent) bindings[3];
    this.mboundView3.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewIds.viewModel == variableId) {
      // Slot 0 routes the model's notifications to onFieldChange case 0.
      updateRegistration(0, (ResultsHeaderModel) variable);
      this.mViewModel = (ResultsHeaderModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ResultsHeaderModel) object, fieldId);
    }
    return false;
  }


  private boolean onChangeViewModel(ResultsHeaderModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // This method is the only place where the binding expressions against the variables
  // are evaluated. Everything else will only pass on the local variates.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variables
    java.lang.String headerImageIreId;
    java.lang.String headerBadgeText;
    java.lang.String headerEventName;
    // Stays null when there is no model, which removes any earlier listener from the card.
    View.OnClickListener headerClickListener = null;
    int eventNameVisibility;
    // Starts visible and is lowered only for an empty badge, while eventNameVisibility is assigned
    // on both branches.
    int badgeVisibility = View.VISIBLE;
    ResultsHeaderModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // String.valueOf turns the resolved image id into the string form setIreId takes.
      headerImageIreId = String.valueOf(viewModel.getDataModel().getEvent().getResolvedImageId());
      headerEventName = viewModel.getDataModel().getEvent().getName();
      // The lambda captures this pass's model, so clicks reach a replaced model only after the
      // next rebind.
      headerClickListener = v -> viewModel.onHeaderClick(v);
      // empty texts are hidden but keep their space
      java.lang.String eventName = viewModel.getDataModel().getEvent().getName();
      // Example: a null or "" name gives INVISIBLE, so the name view keeps its space; "Summer"
      // gives VISIBLE.
      eventNameVisibility = (eventName == null || eventName.length() == 0) ? View.INVISIBLE : View.VISIBLE;
      java.lang.String badgeText = viewModel.getDataModel().getEvent().getBadgeText();
      if (badgeText == null || badgeText.length() == 0) {
        badgeVisibility = View.INVISIBLE;
      }
      headerBadgeText = badgeText;
    }
    else {
      // With no model both texts become null but stay VISIBLE, and the image gets a null id.
      eventNameVisibility = View.VISIBLE;
      headerImageIreId = null;
      headerBadgeText = null;
      headerEventName = null;
    }
    // One shared mask, so any change rewrites the whole card.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setOnClickListener(headerClickListener);
      WFSimpleDraweeViewBindings.setIreId(this.mboundView1, headerImageIreId);
      TextViewBindingAdapter.setText(this.mboundView2, headerBadgeText);
      this.mboundView2.setVisibility(badgeVisibility);
      TextViewBindingAdapter.setText(this.mboundView3, headerEventName);
      this.mboundView3.setVisibility(eventNameVisibility);
    }
  }
}
