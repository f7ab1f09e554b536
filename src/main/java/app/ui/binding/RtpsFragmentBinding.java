package app.ui.binding;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.creditcard.rtps.view.RealTimePrescreenLayout;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a RealTimePrescreenLayout to the card prescreen offer layout (credit_card_rtps_fragment). The layout's view
 * models are built once, so only the view model itself is watched: bit 0x1 is a new view model, 0x2 a full rebind.
 */
public class RtpsFragmentBinding extends CreditCardOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView boundRoot;
    @NonNull
    private final TextComponent mainDisclosureText;
    private long mDirtyFlags = -1L;

    public RtpsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 17 entries: the root at index 0 and the tagged views at 1 to 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private RtpsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ButtonComponent) bindings[8], (ImageComponent) bindings[6], (ButtonComponent) bindings[9], (TextComponent) bindings[14], (TextComponent) bindings[13], (ConstraintLayout) bindings[5], (LinearLayout) bindings[10], (TextComponent) bindings[12], (TextComponent) bindings[16], (TextComponent) bindings[15], (TextComponent) bindings[7], (TextComponent) bindings[2], (TextComponent) bindings[3], (TextComponent) bindings[4], (TextComponent) bindings[1]);
        this.boundRoot = (ScrollView) bindings[0];
        this.boundRoot.setTag(null);
        this.mainDisclosureText = (TextComponent) bindings[11];
        this.mainDisclosureText.setTag(null);
        for (View bound : new View[] {acceptButton, cardImage, declineButton, financingDisclosure, financingDisclosureTitle, imageTextContainer, mainDisclosure, offerDetails, offerDisclosure, offerDisclosureTitle, preApprovedText, subtitle, subtotal, subtotalAfterSavings, title}) {
            bound.setTag(null);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RealTimePrescreenLayout viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) == 0 || viewModel == null) {
            return;
        }
        BindingAdaptersComponents.bindComponentViewModel(this.title, viewModel.getTitle());
        BindingAdaptersComponents.bindComponentViewModel(this.subtitle, viewModel.getSubtitle());
        this.subtitle.setVisibility(viewModel.getSubtitleVisibility());
        BindingAdaptersComponents.bindComponentViewModel(this.subtotal, viewModel.getSubTotal());
        BindingAdaptersComponents.bindComponentViewModel(this.subtotalAfterSavings, viewModel.getSubTotalAfterSavings());
        this.subtotal.setVisibility(viewModel.getSubtotalVisibility());
        this.subtotalAfterSavings.setVisibility(viewModel.getSubtotalVisibility());
        BindingAdaptersComponents.bindComponentViewModel(this.cardImage, viewModel.getCardsImage());
        BindingAdaptersComponents.bindComponentViewModel(this.preApprovedText, viewModel.getPreApprovedText());
        BindingAdaptersComponents.bindComponentViewModel(this.acceptButton, viewModel.getAcceptButton());
        BindingAdaptersComponents.bindComponentViewModel(this.declineButton, viewModel.getDeclineButton());
        BindingAdaptersComponents.bindComponentViewModel(this.mainDisclosureText, viewModel.getMainDisclosure());
        MovementMethod movementMethod = viewModel.getMainDisclosureMovementMethod();
        this.mainDisclosureText.setMovementMethod(movementMethod);
        BindingAdaptersComponents.bindComponentViewModel(this.offerDetails, viewModel.getOffersDetailsTitle());
        BindingAdaptersComponents.bindComponentViewModel(this.financingDisclosureTitle, viewModel.getFinancingDisclosureTitle());
        BindingAdaptersComponents.bindComponentViewModel(this.financingDisclosure, viewModel.getFinancingDisclosure());
        this.financingDisclosureTitle.setVisibility(viewModel.getFinancingDisclosureVisibility());
        this.financingDisclosure.setVisibility(viewModel.getFinancingDisclosureVisibility());
        BindingAdaptersComponents.bindComponentViewModel(this.offerDisclosureTitle, viewModel.getOfferDisclosureTitle());
        BindingAdaptersComponents.bindComponentViewModel(this.offerDisclosure, viewModel.getOfferDisclosure());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /** No field of this binding is observed: the layout's view models are built once. */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.setViewModel((RealTimePrescreenLayout) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RealTimePrescreenLayout viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
