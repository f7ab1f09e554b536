package app.rewards.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.rewards.view.RewardsDollarsBrickViewModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.TextIconCenteredButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Binds a RewardsDollarsBrickViewModel to a header, a body text and a button. Bit 0x1 of
 * mDirtyFlags is set when the view model is replaced or reports a change, and bit 0x2 is set by
 * invalidateAll. executeBindings refreshes every view when either bit in 0x3 is set.
 */
public class RewardsBalanceBrickBinding extends RewardsBrickBinding {

  /** The include. */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /** The S views with ids. */
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  @NonNull private final ConstraintLayout rootView;

  /**
   * Starts with every bit set. The invalidateAll call in the constructor then replaces it with 0x2, so a new
   * binding always has work pending.
   */
  private long mDirtyFlags = -1L;

  /**
   * Constructor to inflate.
   *
   * @param bindingComponent the binding component. Used to bind DataBinding attributes.
   * @param view the view. Surfaced from the layout inflater.
   */
  public RewardsBalanceBrickBinding(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // The 4 is the number of views mapped: the root plus the three children read back as
    // bindings[0] to bindings[3].
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Wires up the views found in the layout.
   *
   * @param bindingComponent the binding component.
   * @param view the root view.
   * @param bindings the views mapped from the layout, root first.
   */
  private RewardsBalanceBrickBinding(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // These casts depend on the layout order: index 1 is the header, 2 the body text and 3 the
    // button.
    super(bindingComponent, view, 1,
        (WFTextView) bindings[1],
        (WFTextView) bindings[2],
        (TextIconCenteredButton) bindings[3]);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.rewardsBalanceBrickHeader.setTag(null);
    this.rewardsBalanceBrickText.setTag(null);
    this.textIconCenteredButton.setTag(null);
    // This is a keyed tag, so it is kept when the plain tags above are cleared.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Only BR.viewModel is accepted, and false tells the caller the id was not handled. A null view
   * model is accepted, but an object of another type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableID, @Nullable Object variable) {
    int viewModelId = BR.viewModel;
    boolean handled = false;
    if (viewModelId == variableID) {
      RewardsDollarsBrickViewModel viewModel = (RewardsDollarsBrickViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(viewModelId);
      requestRebind();
      handled = true;
    }
    return handled;
  }

  /**
   * Only a whole-object change (BR._all) marks the binding dirty. Changes to single fields return
   * false and do not trigger a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model; it is the only observed field.
    if (localFieldId != 0) {
      return false;
    }
    RewardsDollarsBrickViewModel viewModel = (RewardsDollarsBrickViewModel) object;
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  /**
   * Based on the view model, update the data mappings.
   */
  @Override
  public void executeBindings() {

    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock. A change arriving during the bind sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String viewModelGetDataButtonText = null;
    Drawable viewModelGetDataEndIcon = null;
    String viewModelGetDataTitleKey = null;
    View.OnClickListener viewModelOnClickListener = null;
    String viewModelGetDataText = null;

    RewardsDollarsBrickViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      int viewModelGetDataEndIconResId = 0;
      // With a null view model every value stays null and the icon id stays 0, so the texts and
      // the click listener are cleared.
      if (viewModel != null) {
        // read viewModel.getDataModel().getBrickButtonIconId()
        viewModelGetDataEndIconResId = viewModel.getDataModel().getBrickButtonIconId();
        // read viewModel.getDataModel().getBrickTextBody()
        viewModelGetDataText = viewModel.getDataModel().getBrickTextBody();
        // read viewModel.getOnClickListener()
        viewModelOnClickListener = viewModel.getOnClickListener();
        // read viewModel.getDataModel().getBrickTitle()
        viewModelGetDataTitleKey = viewModel.getDataModel().getBrickTitle();
        // read viewModel.getDataModel().getBrickButtonText()
        viewModelGetDataButtonText = viewModel.getDataModel().getBrickButtonText();
      }

      Context uiContext = getRoot().getContext();
      // load the drawable for viewModel.getDataModel().getBrickButtonIconId()
      if (viewModelGetDataEndIconResId != 0) {
        viewModelGetDataEndIcon = androidx.core.content.ContextCompat.getDrawable(uiContext, viewModelGetDataEndIconResId);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsBalanceBrickHeader, viewModelGetDataTitleKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsBalanceBrickText, viewModelGetDataText);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textIconCenteredButton, viewModelGetDataEndIcon);
      // put the icon at the start of the button, keeping its other compound drawables
      TextView textIconCenteredButton = this.textIconCenteredButton;
      if (viewModelGetDataEndIcon != null) {
        // setCompoundDrawablesRelative draws with the bounds the drawable already has, so they
        // must be set first.
        viewModelGetDataEndIcon.setBounds(0, 0,
            viewModelGetDataEndIcon.getIntrinsicWidth(),
            viewModelGetDataEndIcon.getIntrinsicHeight());
      }
      // The array order is start, top, end, bottom. Reusing indices 1 to 3 replaces only the start
      // slot.
      Drawable[] compoundDrawablesRelative = textIconCenteredButton.getCompoundDrawablesRelative();
      textIconCenteredButton.setCompoundDrawablesRelative(viewModelGetDataEndIcon,
          compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
      this.textIconCenteredButton.setOnClickListener(viewModelOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIconCenteredButton, viewModelGetDataButtonText);
    }
  }

  /**
   * Reports whether any bindings are waiting to be executed.
   *
   * @return true if any dirty flag is set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Marks all bindings dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so bit 0x1 is dropped. 0x2 alone still passes the 0x3 test
      // in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
