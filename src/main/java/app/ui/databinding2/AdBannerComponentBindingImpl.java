/*
 * Copies an ad banner view model onto the layout's action text, image and title components.
 * Changes arrive through onFieldChange, or through setVariable for a new model, and set bits in
 * mDirtyFlags. The base class then calls executeBindings, which takes a snapshot of those bits and
 * updates only the views whose masks they hit. The top-level model is observed as local field 0
 * and its three child view models as fields 1 to 3. The child models are re-registered on each
 * pass, so observation follows whichever objects the model currently returns.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.adbanner.AdBannerComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.AttributeIds;
import app.productcard.ViewIds;

public class AdBannerComponentBindingImpl extends AdBannerComponentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two border view ids to slots 4 and 5 of the bindings array so mapBindings finds
     * those plain views by id. As the private constructor's casts show, slots 0 to 3 hold the
     * root, image, title and action text.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 whole model, 0x2 title model, 0x4 image model, 0x8 action text model, 0x10 image
     * visibility, 0x20 action text visibility, 0x40 full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.component_ad_banner_top_border, 4);
        sViewsWithIds.put(ViewIds.component_ad_banner_bottom_border, 5);
    }

    public AdBannerComponentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AdBannerComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ActionTextComponent) bindings[3], (View) bindings[5], (ImageComponent) bindings[1], (TextComponent) bindings[2], (View) bindings[4]);
        // All bits set. invalidateAll at the end of this constructor replaces this with 0x40,
        // which also matches every mask in executeBindings, so the first pass binds every view.
        mDirtyFlags = 0xffffffffffffffffL;
        componentAdBannerAction.setTag(null);
        componentAdBannerImage.setTag(null);
        componentAdBannerTitle.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int imageVisibility;
        int actionTextVisibility = 0;
        TextComponent.TextViewModel titleTextComponentViewModel;
        ImageComponent.ImageViewModel imageComponentViewModel;
        ActionTextComponent.ActionTextViewModel actionTextComponentViewModel;
        long dirtyFlags = 0L;
        // Read and clear under the same lock that writers use, so a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdBannerComponent.AdBannerViewModel viewModel = this.mViewModel;
        // 0x7f covers every bit; when none is set, the locals keep their defaults and none of the
        // setters below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // A null model leaves visibility 0, which is View.VISIBLE. Example: an
            // imageComponentVisibility change sets 0x10; 0x10 & 0x51 is nonzero, so visibility is
            // read and applied, while 0x10 & 0x45 is zero, so the image view model is not pushed
            // again.
            imageVisibility = (dirtyFlags & 0x51L) != 0 && viewModel != null ? viewModel.getImageComponentVisibility() : 0;
            if ((dirtyFlags & 0x43L) != 0) {
                titleTextComponentViewModel = viewModel != null ? viewModel.getTitleTextComponentViewModel() : null;
                // Moves the observer for field 1 onto the model now returned, or drops it when
                // that is null, so later changes to an old title model no longer reach
                // onFieldChange.
                updateRegistration(1, titleTextComponentViewModel);
            } else {
                titleTextComponentViewModel = null;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                imageComponentViewModel = viewModel != null ? viewModel.getImageComponentViewModel() : null;
                updateRegistration(2, imageComponentViewModel);
            } else {
                imageComponentViewModel = null;
            }
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                actionTextVisibility = viewModel.getActionTextVisibility();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                actionTextComponentViewModel = viewModel != null ? viewModel.getActionTextComponentViewModel() : null;
                updateRegistration(3, actionTextComponentViewModel);
            } else {
                actionTextComponentViewModel = null;
            }
        } else {
            imageVisibility = 0;
            titleTextComponentViewModel = null;
            imageComponentViewModel = null;
            actionTextComponentViewModel = null;
        }
        // Each setter runs only when its mask matched, so a view keeps its previous state for any
        // property that did not change.
        if ((dirtyFlags & 0x61L) != 0) {
            componentAdBannerAction.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.componentAdBannerAction.setComponentViewModel(actionTextComponentViewModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            componentAdBannerImage.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.componentAdBannerImage.setComponentViewModel(imageComponentViewModel);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.componentAdBannerTitle.setComponentViewModel(titleTextComponentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is in every mask, so the whole layout rebinds
            // and any finer bits would add nothing.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true only when the change maps to a dirty bit, which makes ViewDataBinding schedule
     * a rebind; other property ids on the model are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AdBannerComponent.AdBannerViewModel viewModel = null;
        TextComponent.TextViewModel textViewModel = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        ActionTextComponent.ActionTextViewModel actionTextViewModel = null;
        switch (localFieldId) {
            case 0:
                viewModel = (AdBannerComponent.AdBannerViewModel) object;
                boolean viewModelChanged = false;
                // An _all notification from the model sets 0x1, which is in every mask and so
                // refreshes all five properties.
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    viewModelChanged = true;
                } else if (fieldId == AttributeIds.imageComponentVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    viewModelChanged = true;
                } else if (fieldId == AttributeIds.imageComponentViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    viewModelChanged = true;
                } else if (fieldId == AttributeIds.titleTextComponentViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    viewModelChanged = true;
                } else if (fieldId == AttributeIds.actionTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    viewModelChanged = true;
                } else if (fieldId == AttributeIds.actionTextComponentViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    viewModelChanged = true;
                }
                return viewModelChanged;
            case 1:
                textViewModel = (TextComponent.TextViewModel) object;
                // Child models are watched only for _all changes; any such change re-sends the
                // title model to its component through bit 0x2.
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            case 2:
                imageViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            case 3:
                actionTextViewModel = (ActionTextComponent.ActionTextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and returns false for any other. Registering the new
     * model as field 0 moves observation off the previous model before the new one is stored.
     */
    @Override
    public boolean setVariable(int viewModel, Object object) {
        boolean z = true;
        if (AttributeIds.viewModel == viewModel) {
            AdBannerComponent.AdBannerViewModel viewModel_0 = (AdBannerComponent.AdBannerViewModel) object;
            updateRegistration(0, viewModel_0);
            this.mViewModel = viewModel_0;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Listeners on this binding hear about the new variable, and requestRebind schedules a
            // pass to apply bit 0x1.
            notifyPropertyChanged(viewModel);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }
}
