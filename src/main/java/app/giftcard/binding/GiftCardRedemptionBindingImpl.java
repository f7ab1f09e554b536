/*
 * Binds the code entry layout to a GiftcardHelpPresenter. On each pass it reads the code, error
 * text and buttonEnabled flag from the presenter's model and pushes them into the text field,
 * error text, redeem button and spinner. It also attaches listeners that send text edits, help
 * taps and submit taps back to the presenter. Pending work is kept in a dirty-flag word guarded by
 * the instance lock. setVariable and observable notifications set bits and request a rebind, and
 * executeBindings takes and clears those bits. Views are found once, at construction, by mapping
 * the root into an eight-entry array.
 */
package app.giftcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.core.main.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GiftCardRedemptionBindingImpl extends GiftCardRedemptionBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no bound expressions. They are placed in array slots 6 and 7, after
   * the six tagged views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.giftcard.R.id.giftcard_code_layout, 6);
    sViewsWithIds.put(app.giftcard.R.id.redeem_explain_text_view, 7);
  }
  // variables
  private CodeTextWatcher mViewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
  private HelpClickListener mViewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener;
  private SubmitClickListener mViewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener;

  public GiftCardRedemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps the layout into 8 slots, with slot 0 holding the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GiftCardRedemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, 1 the code field, 2 the help button, 3 the error text, 4 the redeem
    // button, 5 the spinner, and 6 and 7 the id-only views. The value 1 declares one observed
    // local field, the view model.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[2]
        , (WFTextInputEditText) bindings[1]
        , (WFTextInputLayout) bindings[6]
        , (ProgressBar) bindings[5]
        , (WFButton) bindings[4]
        , (WFTextView) bindings[7]
        , (WFTextView) bindings[3]
        );
    // Clears the tags that the mapping used to find these views. The two id-only views never
    // carried such a tag.
    this.constraintLayout.setTag(null);
    this.giftCardHelpButton.setTag(null);
    this.giftcardCode.setTag(null);
    this.progressCircle.setTag(null);
    this.redeemButton.setTag(null);
    this.textError.setTag(null);
    // Storing the binding on the root under the dataBinding id lets it be looked up from that view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The all-ones start value is replaced by invalidateAll in the constructor. Bit 0x1 marks a
   * view-model change and bit 0x2 a full invalidation; executeBindings treats both the same.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so pending bits are replaced by the invalidate bit, which
      // still triggers a full pass.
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

  /**
   * The three listener classes are created once and re-pointed at the current view model on each
   * pass, so a rebind allocates no new listeners.
   */
  public static class CodeTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    private app.giftcard.presenter.GiftcardHelpPresenter value;
    public CodeTextWatcher bindViewModel(app.giftcard.presenter.GiftcardHelpPresenter value) {
      this.value = value;
      return this;
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Each text change writes the field's whole current text into the model as a String.
      this.value.getModel().setCode(String.valueOf(charSequence));
    }
  }
  public static class HelpClickListener implements android.view.View.OnClickListener{
    private app.giftcard.presenter.GiftcardHelpPresenter value;
    public HelpClickListener bindViewModel(app.giftcard.presenter.GiftcardHelpPresenter value) {
      this.value = value;
      return this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onQuestionMarkTouched();
    }
  }
  public static class SubmitClickListener implements android.view.View.OnClickListener{
    private app.giftcard.presenter.GiftcardHelpPresenter value;
    public SubmitClickListener bindViewModel(app.giftcard.presenter.GiftcardHelpPresenter value) {
      this.value = value;
      return this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onGiftCardSubmitButtonPressed();
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock. A change that arrives during the
      // pass sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelModelErrorMsg = null;
    int viewModelModelButtonEnabledViewGONEViewVISIBLE = 0;
    android.view.View.OnClickListener viewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener = null;
    java.lang.String viewModelModelCode = null;
    app.giftcard.presenter.GiftcardHelpPresenter viewModel = mViewModel;
    CodeTextWatcher viewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
    boolean viewModelModelButtonEnabled = false;

    if ((dirtyFlags & 0x3L) != 0) {


        // Without a view model, every value keeps its default: null listeners and texts, and a
        // disabled button. The visibility stays 0, which is View.VISIBLE, so the spinner shows.
        if (viewModel != null) {
          // read viewModel::onGiftCardCodeChange
          viewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new CodeTextWatcher()) : mViewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).bindViewModel(viewModel));
          // read (viewModel.model.buttonEnabled) ? (View.GONE) : (View.VISIBLE)
          viewModelModelButtonEnabledViewGONEViewVISIBLE = ((viewModel.getModel().isButtonEnabled()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          // read viewModel.model.errorMsg
          viewModelModelErrorMsg = viewModel.getModel().getErrorMsg();
          // read viewModel::onQuestionMarkTouched
          viewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener = (((mViewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener == null) ? (mViewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener = new HelpClickListener()) : mViewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener).bindViewModel(viewModel));
          // read viewModel::onGiftCardSubmitButtonPressed
          viewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener = (((mViewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener = new SubmitClickListener()) : mViewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener).bindViewModel(viewModel));
          // read viewModel.model.code
          viewModelModelCode = viewModel.getModel().getCode();
          // read viewModel.model.buttonEnabled
          viewModelModelButtonEnabled = viewModel.getModel().isButtonEnabled();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.giftCardHelpButton.setOnClickListener(viewModelOnQuestionMarkTouchedAndroidViewViewOnClickListener);
      // TextViewBindingAdapter.setText leaves the field unchanged when its text already matches.
      // Echoing the user's typing back therefore does not reset the cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftcardCode, viewModelModelCode);
      // Only the on-text-changed callback is installed; the before and after callbacks are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.giftcardCode, null,
          viewModelOnGiftCardCodeChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged,
          null, null);
      this.progressCircle.setVisibility(viewModelModelButtonEnabledViewGONEViewVISIBLE);
      this.redeemButton.setEnabled(viewModelModelButtonEnabled);
      this.redeemButton.setOnClickListener(viewModelOnGiftCardSubmitButtonPressedAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, viewModelModelErrorMsg);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      app.giftcard.presenter.GiftcardHelpPresenter viewModel = (app.giftcard.presenter.GiftcardHelpPresenter) variable;
      // Registering the object as local field 0 routes its property-change notifications to
      // onFieldChange.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      // Bit 0x1 plus a rebind request schedules a pass that reads the new view model.
      requestRebind();
    }
    else {
      // Any other variable id is reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        app.giftcard.presenter.GiftcardHelpPresenter viewModel = (app.giftcard.presenter.GiftcardHelpPresenter) object;
        // Only a notification for BR._all marks the binding dirty. A notification for a single
        // property id returns false and causes no rebind.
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
}
