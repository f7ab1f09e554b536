/*
 * Binds a NoSearchResultsCell to a ConstraintLayout with an image and two TextComponents, building
 * the primary text with buildNoMatchText and the secondary text with buildTryAnotherSearchText.
 * Three objects are observed: the cell on local field 0 and the two built text models on fields 1
 * and 2. executeBindings uses separate masks, so a change to one text model rebuilds and rebinds
 * only that text, while a new cell or a full invalidation rebuilds both.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.myaccount.orderdetail.cells.NoSearchResultsCell;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;
import ui.attributes.AttributeIds;
import app.productcard.ViewIds;

public class NoSearchResultsBinding2 extends NoSearchResultsBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // Bit 1: view model, bit 2: primary message, bit 4: secondary message, bit 8: rebind all
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The image is located by its view id and placed in slot 3 of the mapped views, after the
        // root at 0 and the two messages at 1 and 2.
        sparseIntArray.put(ViewIds.no_search_results_image, 3);
    }

    public NoSearchResultsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and shared with the super constructor
    private NoSearchResultsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Three observed local fields: the cell, the primary message and the secondary message.
        super(dataBindingComponent, view, 3, (ImageView) mapBindings[3], (TextComponent) mapBindings[1], (TextComponent) mapBindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.primaryMessage.setTag(null);
        this.secondaryMessage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        TextComponent.TextViewModel textViewModel2 = null;
        TextComponent.TextViewModel textViewModel3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoSearchResultsCell noSearchResultsCell = this.mViewModel;
        long j2 = j & 15;
        if (j2 != 0) {
            TextComponent.TextViewModel textViewModel;
            // Mask 11 covers the cell, primary-message and rebind-all bits: flags of 2 give 2 & 11
            // = 2 and rebuild the primary text, while flags of 4 give 0 and leave it alone.
            if ((j & 11) != 0) {
                textViewModel = noSearchResultsCell != null ? noSearchResultsCell.buildNoMatchText() : null;
                // Registering the freshly built model on field 1 makes its later changes set bit 2
                // through onFieldChange.
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            // Mask 13 covers the cell, secondary-message and rebind-all bits, so flags of 4 give 4
            // & 13 = 4 and rebuild only the secondary text.
            if ((j & 13) != 0) {
                if (noSearchResultsCell != null) {
                    textViewModel2 = noSearchResultsCell.buildTryAnotherSearchText();
                }
                updateRegistration(2, textViewModel2);
            }
            // The locals are swapped so that textViewModel2 ends up holding the primary text and
            // textViewModel3 the secondary, matching the two bind calls below.
            textViewModel3 = textViewModel2;
            textViewModel2 = textViewModel;
        } else {
            textViewModel3 = null;
        }
        // The same masks decide which view is rebound, so a view whose text was not rebuilt keeps
        // its current model.
        if ((j & 11) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.primaryMessage, textViewModel2);
        }
        if ((j & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.secondaryMessage, textViewModel3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(NoSearchResultsCell dataModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryMessage(TextComponent.TextViewModel textViewModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryMessage(TextComponent.TextViewModel textViewModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the cell, 1 the primary text model and 2 the secondary; any other id returns
        // false.
        if (i == 0) {
            return onChangeViewModel((NoSearchResultsCell) obj, i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            return onChangeViewModelSecondaryMessage((TextComponent.TextViewModel) obj, i2);
        }
        return onChangeViewModelPrimaryMessage((TextComponent.TextViewModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = AttributeIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        NoSearchResultsCell noSearchResultsCell = (NoSearchResultsCell) obj;
        // The cell goes on field 0 and sets bit 1, which matches both masks and so rebuilds both
        // texts.
        updateRegistration(0, noSearchResultsCell);
        this.mViewModel = noSearchResultsCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
