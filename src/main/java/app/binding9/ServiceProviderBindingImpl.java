/*
 * Binds a ProtectionPlanLinkCard to a service provider block of four component views. setVariable
 * registers the card in slot 2 and marks bit 0x4. executeBindings then builds a model for each
 * component from the card, registers each model in its own slot and hands it to its view. Each
 * component's _all notification sets only its own bit, and 0x20 marks a full rebind. The masks are
 * therefore 0x25 for the learn-more link, 0x26 for the description, 0x2c for the logo and 0x34 for
 * the provider text. Each mask is the full-rebind bit, plus the card bit, plus the component's own
 * bit.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.product2.AttributeIds;
import app.relateditems.cards.ProtectionPlanLinkCard;

public class ServiceProviderBindingImpl extends ServiceProviderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout at index 0 only has its tag cleared; nothing is bound to it.
     */
    private final ConstraintLayout mboundView0;

    public ServiceProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 5 views, indices 0 to 4, with no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots: 0 link, 1 description, 2 card, 3 logo and 4 provider text.
        // Indices 2, 4, 3 and 1 go to the link, description, logo and provider text views.
        super(bindingComponent, root, 5
                , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[2]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
                , (com.eldaza.component.foundational.image.ImageComponent) bindings[3]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
        );
        // initialize components
        this.learnMoreActionText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.serviceProviderDesc.setTag((Object) null);
        this.serviceProviderLogo.setTag((Object) null);
        this.serviceProviderText.setTag((Object) null);


        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the 0x20 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone hits every mask in executeBindings, so it stands for all of them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings and
        // setVariable, or notifications mark the wrong bits.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return setLearnMoreActionTextViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return setServiceProviderDescTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return setViewModel((ProtectionPlanLinkCard) object, fieldId);
            case 3:
                return setServiceProviderLogoImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 4:
                return setServiceProviderTextTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
    }

    // marks the bindings that depend on the changed observable as dirty
    private boolean setLearnMoreActionTextViewModel(ActionTextComponent.ActionTextViewModel LearnMoreActionTextViewModel,
                                                    int fieldId) {
        // Each component handler marks only its own bit, so a change to one component rebuilds
        // only that view's model. For example, 0x1 reaches mask 0x25 alone.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setServiceProviderDescTextViewModel(TextComponent.TextViewModel ServiceProviderDescTextViewModel,
                                                        int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean setViewModel(ProtectionPlanLinkCard ProtectionPlanLinkCardViewModel,
                                 int fieldId) {
        // Only _all counts here too. A notification for a single card property returns false and
        // marks nothing, so the views do not refresh for it.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean setServiceProviderLogoImageViewModel(ImageComponent.ImageViewModel ServiceProviderLogoImageViewModel,
                                                         int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean setServiceProviderTextTextViewModel(TextComponent.TextViewModel ServiceProviderTextTextViewModel,
                                                        int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = AttributeIds.viewModel;
        if (viewModelId == variableId) {
            ProtectionPlanLinkCard viewModel = (ProtectionPlanLinkCard) variable;
            // Moves slot 2's observer to the new card, or removes it for null, before setting 0x4,
            // the bit all four masks share.
            updateRegistration(2, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TextComponent.TextViewModel serviceProviderDescTextComponent = null;
        ImageComponent.ImageViewModel serviceProviderLogoImageComponent = null;

        TextComponent.TextViewModel serviceProviderTextTextComponent = null;
        ProtectionPlanLinkCard viewModel = mViewModel;
        ActionTextComponent.ActionTextViewModel learnMoreActionTextComponent = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createLearnMoreLink()
                    learnMoreActionTextComponent = viewModel.createLearnMoreLink();
                }

                // Re-registers slot 0 on each pass that rebuilds the link, so a replaced model's
                // notifications no longer arrive; null unregisters it.
                updateRegistration(0, learnMoreActionTextComponent);
            }
            // The description model is built here rather than asked of the card. Each pass creates
            // a new component, styled by the font attributes below, with the card's description as
            // its text.
            if ((dirtyFlags & 0x26L) != 0) {

                // Assumes getDataModel() is non-null whenever the card is.
                if (viewModel != null) {
                    TextComponentFactory.INSTANCE.getDeprecated();
                    serviceProviderDescTextComponent = TextComponentFactory.INSTANCE.createDeprecated(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    // read viewModel.getDataModel().getDescription()
                    serviceProviderDescTextComponent.setText3(viewModel.getDataModel().getDescription());
                    serviceProviderDescTextComponent.setMaxLines2(17);
                }

                // Example: a description notification sets 0x2, and 0x2 & 0x26 is 0x2. A fresh
                // component replaces the one that notified, and slot 1 is re-registered to it.
                updateRegistration(1, serviceProviderDescTextComponent);
            }
            // The logo model is also new on each pass. It is built by ImageComponentFactory and
            // given the card's image id, and a logo notification (0x8) rebuilds it the same way.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    serviceProviderLogoImageComponent = ImageComponentFactory.INSTANCE.createImage();
                    // read viewModel.getDataModel().getImageId()
                    serviceProviderLogoImageComponent.setImageIreId(viewModel.getDataModel().getImageId());
                }

                updateRegistration(3, serviceProviderLogoImageComponent);
            }
            // Only the provider text model comes from the card itself, through createDomainText.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createDomainText()
                    serviceProviderTextTextComponent = viewModel.createDomainText();
                }

                updateRegistration(4, serviceProviderTextTextComponent);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Each view gets its model only when its mask is hit; with a null card, it is given
            // null.
            this.learnMoreActionText.setComponentViewModel(learnMoreActionTextComponent);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.serviceProviderDesc.setComponentViewModel(serviceProviderDescTextComponent);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.serviceProviderLogo.setComponentViewModel(serviceProviderLogoImageComponent);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.serviceProviderText.setComponentViewModel(serviceProviderTextTextComponent);
        }
    }
}
