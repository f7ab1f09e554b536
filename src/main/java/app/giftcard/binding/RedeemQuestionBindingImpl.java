/*
 * Binding for the question layout. It maps the layout's one text view and stores a
 * GiftcardHelpPresenter when given one. No expressions are bound, so a binding pass does nothing
 * but clear the dirty flags.
 */
package app.giftcard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.core.main.BR;

public class RedeemQuestionBindingImpl extends RedeemQuestionBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public RedeemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps one slot, whose only entry is the question text view.
    super(bindingComponent, root, 1
        , (WFTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
    this.redeemQuestionAboutGiftcard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // The view model is stored without being registered, without marking dirty bits and without
      // requesting a rebind. Setting it therefore changes nothing on screen.
      this.mViewModel = (app.giftcard.presenter.GiftcardHelpPresenter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        app.giftcard.presenter.GiftcardHelpPresenter viewModel = (app.giftcard.presenter.GiftcardHelpPresenter) object;
        // Only a notification for BR._all sets the dirty bit; any other field id returns false.
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false until the next invalidation.
      mDirtyFlags = 0;
    }
  }
}
