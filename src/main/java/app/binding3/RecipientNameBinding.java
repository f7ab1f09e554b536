/*
 * Binds a gift card recipient-name row. The edit text shows the data model's recipient name,
 * typing is forwarded to the item through a text watcher, focus changes go to a
 * RecipientFocusListener, and an error text is shown or hidden. The dirty bits are 0x1 for view
 * model replaced or _all, 0x2 for recipientName, 0x4 for recipientErrorVisibility, and 0x8 for
 * full invalidation. executeBindings reinstalls listeners only for mask 0x9, rewrites the text for
 * 0xb and recomputes error visibility for 0xd. A single property notification therefore touches
 * only the views that depend on it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardNameInputItem;
import app.giftcard.options.RecipientFocusListener;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.text.StringsKt;

public class RecipientNameBinding extends RecipientBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The input layout has an id but no expression. This gives it slot 3 in the bindings array,
    // after the tagged views at 0 to 2.
    sViewsWithIds.put(LayoutIds.edit_text_layout, 3);
  }

  private long mDirtyFlags = -1;

  private final LinearLayout mboundView0;

  /**
   * Created on the first bind that has a view model and reused afterwards. Each bind only repoints
   * it at the current item.
   */
  private RecipientNameTextWatcher
      mViewModelOnRecipientNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

  private RecipientNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the input layout, 1 the edit text and 2 the error text. localFieldCount 1 is for
    // the view model.
    super(
        bindingComponent,
        root,
        1,
        (WFTextInputLayout) bindings[3],
        (WFTextInputEditText) bindings[1],
        (WFTextView) bindings[2]);
    mboundView0 = (LinearLayout) bindings[0];

    mboundView0.setTag(null);

    // recipientEditText and textError are base-class fields, filled by the super call above.
    recipientEditText.setTag(null);

    textError.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public RecipientNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String viewModelRecipientNameText = null;
    // Zero is View.VISIBLE, so the error shows unless the check below sets GONE. With a null view
    // model it stays visible.
    int textErrorAndroidVisibility = 0;
    RecipientNameTextWatcher recipientEditTextandroidTextAttrChanged = null;
    RecipientFocusListener recipientEditTextandroidOnFocusChange = null;
    GiftCardNameInputItem viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
      // With a null view model both listeners stay null, and null listeners are then passed to the
      // edit text.
      if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
        RecipientNameTextWatcher textWatcher =
            mViewModelOnRecipientNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
        if (textWatcher == null) {
          textWatcher = new RecipientNameTextWatcher();
          mViewModelOnRecipientNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged =
              textWatcher;
        }
        // bind returns the same watcher instance, now forwarding to the new item.
        recipientEditTextandroidTextAttrChanged = textWatcher.bind(viewModel);
        recipientEditTextandroidOnFocusChange = new RecipientFocusListener(viewModel);
      }
      // Mask 0xb is 0x1, 0x2 or 0x8. A recipientName notification (0x2) rewrites the text here but
      // does not enter the 0xd visibility check.
      if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
        viewModelRecipientNameText = viewModel.getDataModel().getRecipientName();
      }
      // 0xd is view model, error visibility or initial bind. GONE when the name is not blank
      // or while the name field has focus.
      if ((dirtyFlags & 0xdL) != 0
          && viewModel != null
          && (!StringsKt.isBlank(viewModel.getDataModel().getRecipientName())
              || viewModel.getDataModel().isRecipientNameFocused())) {
        // Examples: name "Ann" without focus gives GONE. Blank name "  " with focus gives GONE.
        // Blank name without focus keeps VISIBLE.
        textErrorAndroidVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.recipientEditText, viewModelRecipientNameText);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.recipientEditText.setOnFocusChangeListener(recipientEditTextandroidOnFocusChange);
      // Only the on-text-changed callback is supplied; the before- and after-change callbacks are
      // null.
      TextViewBindingAdapter.setTextWatcher(this.recipientEditText, null, recipientEditTextandroidTextAttrChanged, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.textError.setVisibility(textErrorAndroidVisibility);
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
      // Bit 0x8 is inside the 0xb, 0x9 and 0xd masks, so a full invalidation rewrites text,
      // listeners and visibility.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((GiftCardNameInputItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(GiftCardNameInputItem ViewModel, int fieldId) {
    if (fieldId == JalvoRia._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == JalvoRia.recipientName) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == JalvoRia.recipientErrorVisibility) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (JalvoRia.viewModel == variableId) {
      // Moves observation to the new item, so its notifications arrive in onFieldChange as slot 0.
      updateRegistration(0, (GiftCardNameInputItem) variable);

      this.mViewModel = (GiftCardNameInputItem) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(JalvoRia.viewModel);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Binding-side watcher that passes each text change to the bound item's onInputChanged. bind
   * must run before any text change reaches it.
   */
  public static class RecipientNameTextWatcher implements TextViewBindingAdapter.OnTextChanged {

    private GiftCardNameInputItem value;

    public RecipientNameTextWatcher bind(GiftCardNameInputItem value) {
      this.value = value;
      return this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      this.value.onInputChanged(s);
    }
  }
}
