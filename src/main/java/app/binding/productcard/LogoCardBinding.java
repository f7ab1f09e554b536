/*
 * Binds a card that shows a logo image and a text component, both driven by one LogoCardModel. The
 * model and the image and text view models it hands out are registered under local field IDs 0 to
 * 2, and onFieldChange turns their change notices into dirty bits. executeBindings consumes the
 * bits to set each view's visibility and content, and invalidateAll sets bit 32, which every mask
 * contains, to force a full pass.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.ViewIds;
import app.brivetec.cards.LogoCardModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * logoImage and mViewModel are inherited from BriveTecBinding2.
 */
public class LogoCardBinding extends BriveTecBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 image view model, 2 text view model, 4 card model, 8 image visibility, 16 text
     * visibility, 32 full invalidation; the -1 start value is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final CardView mboundView0;
    private final TextComponent mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LogoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound views: root card 0, logo image 1, text 2, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped only once and handed on here, since super() has to come first.
    private LogoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field IDs; bindings[1] becomes the inherited logoImage.
        super(bindingComponent, root, 3, (ImageComponent) bindings[1]);
        this.logoImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Defaults are null and 0 (View.VISIBLE) and are applied only when their own mask is hit,
        // so a null model shows both views with null content.
        LogoCardModel viewModel = this.mViewModel;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel textViewModel = null;
        int imageVisibility = 0;
        int textVisibility = 0;
        // 63 is all six bits set.
        if ((63 & dirtyFlags) != 0) {
            // 44 = 32 + 8 + 4 for image visibility; 37 = 32 + 4 + 1 for the image view model,
            // which also moves listener slot 0.
            if ((dirtyFlags & 44) != 0 && viewModel != null) {
                imageVisibility = viewModel.getImageComponentVisibility();
            }

            if ((dirtyFlags & 37) != 0) {
                if (viewModel != null) {
                    imageViewModel = viewModel.getImageViewModel();
                }

                this.updateRegistration(0, imageViewModel);
            }

            // 38 = 32 + 4 + 2 for the text view model, registered in slot 1.
            if ((dirtyFlags & 38) != 0) {
                if (viewModel != null) {
                    textViewModel = viewModel.getTextViewModel();
                }

                this.updateRegistration(1, textViewModel);
            }

            // 52 = 32 + 16 + 4; the text view's visibility comes from getPlaceholderVisibility.
            if ((dirtyFlags & 52) != 0 && viewModel != null) {
                textVisibility = viewModel.getPlaceholderVisibility();
            }
        }

        if ((dirtyFlags & 44) != 0) {
            this.logoImage.setVisibility(imageVisibility);
        }

        if ((dirtyFlags & 37) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.logoImage, imageViewModel);
        }

        if ((dirtyFlags & 52) != 0) {
            this.mboundView2.setVisibility(textVisibility);
        }

        if ((dirtyFlags & 38) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, textViewModel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included children, so only this binding's own bits count.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone hits every mask and reruns every step.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LogoCardModel cardModel;
        TextComponent.TextViewModel textViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        switch (localFieldId) {
            case 0:
                imageViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            // The model slot maps property ids to bits: imageViewModel and textViewModel reuse
            // bits 1 and 2 so their getters run again, the visibility ids set 8 and 16, and an
            // unknown id returns false.
            case 2:
                cardModel = (LogoCardModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else if (fieldId == ViewIds.imageComponentVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else if (fieldId == ViewIds.imageViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (fieldId == ViewIds.textComponentVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else if (fieldId == ViewIds.textViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (ViewIds.viewModel == variableId) {
            LogoCardModel viewModel = (LogoCardModel) variable;
            // Moves listener slot 2 to the new model before storing it; bit 4 then reruns every
            // fetch step.
            this.updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(variableId);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
