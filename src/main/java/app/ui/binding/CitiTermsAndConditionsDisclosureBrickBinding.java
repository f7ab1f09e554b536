package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.citi.terms.touch.DisclosureItem;
import app.core.main.BR;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binding of the terms step's disclosure row (credit_card_citi_terms_and_conditions_disclosure_brick), which
 * com.eldaza.creditcard.DataBinderMapperImpl creates and no file declared: the disclosure's title, shown only when
 * the disclosure has one, and its body with the embedded links. The item is observed, so a change to it rebinds.
 */
public class CitiTermsAndConditionsDisclosureBrickBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextComponent disclosureTitle;
    @NonNull
    public final TextComponent disclosureBody;
    @Nullable
    public DisclosureItem mViewModel;

    public CitiTermsAndConditionsDisclosureBrickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CitiTermsAndConditionsDisclosureBrickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.disclosureTitle = (TextComponent) bindings[1];
        this.disclosureTitle.setTag(null);
        this.disclosureBody = (TextComponent) bindings[2];
        this.disclosureBody.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        DisclosureItem viewModel = (DisclosureItem) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisclosureItem viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            TextComponent.TextViewModel title = null;
            TextComponent.TextViewModel body = null;
            int titleVisibility = View.GONE;
            if (viewModel != null) {
                title = viewModel.getDisclosureTitle();
                body = viewModel.getDisclosureBody();
                titleVisibility = viewModel.getDisclosureTitleVisibility();
            }
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.disclosureTitle, title);
            this.disclosureTitle.setVisibility(titleVisibility);
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.disclosureBody, body);
        }
    }

    /** flag 0 (0x1L): viewModel; flag 1 (0x2L): everything invalidated. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
