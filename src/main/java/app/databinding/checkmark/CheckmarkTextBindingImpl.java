/*
 * Binds a LanguageItemViewModel to a language row. The name text follows the item's language-name
 * view model, the check mark shows only for the current language, and a tap on the row goes to the
 * item's click handler. setVariable and observed-object changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. The constructor ends with invalidateAll, so the first pass
 * rebinds everything.
 */
package app.databinding.checkmark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding7.JalvoRia;
import app.languagechange.view.LanguageItemViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CheckmarkTextBindingImpl extends CheckmarkTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root layout; it holds the row's click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: text view model, bit 1: view model, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Maps the three tagged views of the layout into an array; the casts below fix index 0 as the
     * root, 1 as the text and 2 as the check mark.
     */
    public CheckmarkTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckmarkTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 for the language-name view model and id 1 for the
        // item view model.
        super(bindingComponent, root, 2, (ImageView) bindings[2],
                (TextComponent) bindings[1]);
        this.checkMark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageItemViewModel languageItemViewModel = mViewModel;
        TextComponent.TextViewModel languageNameViewModel = null;

        int visibility = 0;
        View.OnClickListener onClickListener = null;

        // Mask 7 covers bits 0 to 2, so the name text is rebound when its own view model changes,
        // when the item changes, or on a full rebind.
        if ((dirtyFlags & 7) != 0) {
            if (languageItemViewModel != null) {
                languageNameViewModel = languageItemViewModel.getLanguageNameViewModel();
            }
            // Moves the field-0 observation to the current name view model so its later changes
            // reach onFieldChange; with no item, the null leaves field 0 unobserved.
            updateRegistration(0, languageNameViewModel);

            if ((dirtyFlags & 6) != 0) {
                if (languageItemViewModel != null) {
                    if (!languageItemViewModel.getDataModel().isCurrentLanguage()) {
                        // 4 is View.INVISIBLE, so the check mark keeps its space but hides for
                        // every language except the current one; the default 0 (VISIBLE) also
                        // applies when there is no item.
                        visibility = 4;
                    }
                    // The listener captures the item read at the start of this pass; with no item
                    // it stays null and the root's listener is cleared.
                    onClickListener = view -> languageItemViewModel.onLanguageClick(view);
                }
            }
        }

        // Mask 6 leaves out bit 0, because visibility and the listener depend only on the item,
        // not on the name view model.
        if ((dirtyFlags & 6) != 0) {
            this.checkMark.setVisibility(visibility);
            this.mboundView0.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.text, languageNameViewModel);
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
            mDirtyFlags = 4L;
        }
        // Schedules a binding pass rather than running executeBindings here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is the name view model and 1 the item.
        // Returning true reports that the change needs a rebind.
        if (localFieldId == 0) {
            return onChangeViewModelLanguageNameViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModel((LanguageItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLanguageNameViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        // Only JalvoRia._all marks the name view model dirty (bit 0); any other field id changes
        // nothing and returns false.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LanguageItemViewModel viewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            LanguageItemViewModel viewModel = (LanguageItemViewModel) variable;
            // Moves the field-1 observation to the new item so its reported changes reach
            // onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            super.requestRebind();
        } else {
            // Any other variable id is rejected without touching state.
            variableSet = false;
        }
        return variableSet;
    }
}
