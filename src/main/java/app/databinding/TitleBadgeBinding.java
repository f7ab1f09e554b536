/*
 * Binds the title, welcome image and sub-header models of an ObveZaWelcomeViewModel to two text
 * components and an image inside a ConstraintLayout. setVariable and onFieldChange only set bits
 * and request a rebind. executeBindings takes and clears them under the lock, re-reads each child
 * model whose mask is hit, registers it as local field 0, 1 or 3 and binds it to its view; the
 * welcome model itself is field 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids.ViewAttributeIds;
import app.productcard.zones.ObveZaWelcomeViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a ObveZaWelcomeViewModel to a title, a badge image and a header. The bits are 1 for the
 * title model, 2 for the circle model, 4 for the view model, 8 for the header model, and 16 for
 * the full refresh.
 */
public class TitleBadgeBinding extends TitleBadgeBindingBase  {
    /**
     * Null: the layout has no included layouts and no extra views for mapBindings to look up by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root layout from slot 0; its tag is cleared but it receives no bound value.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public TitleBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the four views before the super call so the private constructor can pass them on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout root before the super constructor runs.
    private TitleBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes headerText, slot 1 redCircle and slot 3 titleText; there are 4 local
        // fields, ids 0 to 3.
        super(bindingComponent, root, 4, (TextComponent)bindings[2], (ImageComponent)bindings[1], (TextComponent)bindings[3]);
        // All bits set until invalidateAll below leaves only 16.
        this.mDirtyFlags = -1L;
        this.headerText.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.redCircle.setTag((Object)null);
        this.titleText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 alone hits masks 21, 22 and 28, so the next pass re-reads and binds every child
            // model.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        ObveZaWelcomeViewModel  welcomeViewModel;
        if (ViewAttributeIds.viewModel == variableId) {
            welcomeViewModel = (ObveZaWelcomeViewModel) variable;
            // Observed as local field 2, so its _all changes return as bit 4, which every child
            // mask contains.
            this.updateRegistration(2, welcomeViewModel);
            this.mViewModel = welcomeViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // True only for _all on a known local field; other field ids and unknown fields return
        // false and leave the flags unchanged.
        boolean changed = true;
        TextComponent.TextViewModel  titleViewModel;
        TextComponent.TextViewModel headerViewModel;
        ObveZaWelcomeViewModel  welcomeViewModel;
        ImageComponent.ImageViewModel circleViewModel;
        switch(localFieldId) {
            case 0:
                titleViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                break;
            case 1:
                circleViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                break;
            case 2:
                welcomeViewModel = (ObveZaWelcomeViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                break;
            case 3:
                headerViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObveZaWelcomeViewModel  viewModel = this.mViewModel;
        TextComponent.TextViewModel  titleViewModel;
        ImageComponent.ImageViewModel  circleViewModel;
        TextComponent.TextViewModel  headerViewModel;
        // 31 covers all bits; with none set the three locals stay null and no bind runs.
        if ((31L & dirtyFlags) != 0L) {
            // 21 is 16, 4 and 1: a full refresh, a new or changed welcome model, or the title
            // model reporting _all. With no welcome model the title is bound to null and field 0
            // is unregistered.
            if ((dirtyFlags & 21L) != 0L) {
                titleViewModel = null;
                if (viewModel != null) {
                    titleViewModel = viewModel.getTitleViewModel();
                }

                this.updateRegistration(0, titleViewModel);
            } else {
                titleViewModel = null;
            }

            // 22 is 16, 4 and 2, for the badge image model registered as field 1.
            if ((dirtyFlags & 22L) != 0L) {
                circleViewModel = null;
                if (viewModel != null) {
                    circleViewModel = viewModel.getWelcomeImageViewModel();
                }

                this.updateRegistration(1, circleViewModel);
            } else {
                circleViewModel = null;
            }

            // 28 is 16, 8 and 4, for the sub-header model registered as field 3.
            if ((dirtyFlags & 28L) != 0L) {
                headerViewModel = null;
                if (viewModel != null) {
                    headerViewModel = viewModel.getSubHeaderTextViewModel();
                }

                this.updateRegistration(3, headerViewModel);
            } else {
                headerViewModel = null;
            }
        } else {
            headerViewModel = null;
            titleViewModel = null;
            circleViewModel = null;
        }

        // Each bind reuses the mask its model was read under. Example: the header model reporting
        // _all sets 8, so dirtyFlags is 8 and only headerText is rebound, because 8 is in 28 but
        // not in 21 or 22.
        if ((dirtyFlags & 28L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.headerText, headerViewModel);
        }

        if ((dirtyFlags & 22L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.redCircle, circleViewModel);
        }

        if ((dirtyFlags & 21L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.titleText, titleViewModel);
        }

    }
}
