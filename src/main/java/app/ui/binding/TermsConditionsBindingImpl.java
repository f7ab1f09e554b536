/*
 * Shows a terms item as a subhead, a progress text, a full-terms action link and an HTML web view.
 * Bits in mDirtyFlags record what changed. executeBindings rereads only the affected parts of the
 * item, re-observes the three child view models in slots 0 to 2 with the item in slot 3, and binds
 * them through BindingAdaptersComponents.bindComponentViewModel. The HTML string and touch
 * listener are plain values with no observer, so they are reloaded only when the whole item is set
 * again or reports a whole-object change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.citi.terms.touch.CitiTermsItem;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a CitiTermsItem to four views. The item and its three child view models are
 * observed, so the views refresh on change without another setVariable call.
 */
public class TermsConditionsBindingImpl extends TermsConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TermsConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the root: the root layout at index 0 and the four
        // others at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TermsConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observer slot count, three children plus the item. The casts follow the parent
        // constructor's parameter order, not the array order.
        super(bindingComponent, root, 4
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
            , (com.eldaza.views.webview.WFWebView) bindings[3]
            );
        this.fullTermsLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numericalProgress.setTag(null);
        this.subhead.setTag(null);
        this.termsAndConditionsHtml.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) alone lies in every mask in executeBindings, so all four views are
                // rebound and the HTML is reloaded. Assigning also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Handles the view model inline rather than through a setter: it observes the item in
            // slot 3 before storing it, then sets 0x8, which every mask below contains, so all
            // parts are reread.
            CitiTermsItem viewModel = (CitiTermsItem) variable;
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            // Any other variable id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubhead((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNumericalProgress((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelViewFullTermsLink((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((CitiTermsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubhead(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumericalProgress(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewFullTermsLink(ActionTextComponent.ActionTextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CitiTermsItem object, int fieldId) {
        // A whole-item change sets the same 0x8 bit as setVariable, so every view, HTML included,
        // is refreshed on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Takes and clears the bits in one locked step, so changes during this pass leave bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSubhead = null;
        java.lang.String viewModelTncHtml = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelNumericalProgress = null;
        android.view.View.OnTouchListener viewModelTncHtmlWebViewOnTouch = null;
        CitiTermsItem viewModel = mViewModel;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelViewFullTermsLink = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a numericalProgress change sets only 0x2, so only the 0x1a block runs, and
            // the subhead, link and HTML stay as they are. A new item (0x8) enters every block.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subhead
                    viewModelSubhead = viewModel.getSubhead();
                }
                updateRegistration(0, viewModelSubhead);
            }
            // 0x18 holds only the item and full-invalidate bits, because the HTML and touch
            // listener have no observer slot of their own; no updateRegistration follows.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tncHtml
                    viewModelTncHtml = viewModel.getTncHtml();
                    // read viewModel.onTouchListener
                    viewModelTncHtmlWebViewOnTouch = viewModel.getOnTouchListener();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.numericalProgress
                    viewModelNumericalProgress = viewModel.getNumericalProgress();
                }
                updateRegistration(1, viewModelNumericalProgress);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewFullTermsLink
                    viewModelViewFullTermsLink = viewModel.getViewFullTermsLink();
                }
                updateRegistration(2, viewModelViewFullTermsLink);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.fullTermsLink, viewModelViewFullTermsLink);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.numericalProgress, viewModelNumericalProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.subhead, viewModelSubhead);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no item set, both the HTML string and the touch listener are null here;
            // setOnTouchListener(null) removes any listener set earlier.
            app2.CardViewUtils.loadHtml(this.termsAndConditionsHtml, viewModelTncHtml);
            this.termsAndConditionsHtml.setOnTouchListener(viewModelTncHtmlWebViewOnTouch);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10 before any
     * pass; the bits follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subhead
        flag 1 (0x2L): viewModel.numericalProgress
        flag 2 (0x4L): viewModel.viewFullTermsLink
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
