/*
 * Binds a DescriptionSection to a card holding a title text view and a read-more body. setVariable
 * stores the section and marks it dirty, and changes on the section or on its title and body
 * models arrive through onFieldChange as dirty bits. executeBindings later consumes those bits and
 * refreshes only the affected views. Dirty bits: 1 section, 2 title model, 4 body model, 8 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewAttributeIds;
import app.productcard.zones.DescriptionSection;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class DescriptionCardBinding extends DescriptionBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final CardView mboundView0;
	private final TextComponent mboundView1;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with the
	 * full-invalidation bit alone.
	 */
	private long mDirtyFlags = -1;

	public DescriptionCardBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects the three tagged views of the layout into the array the private
		// constructor unpacks.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private DescriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 2 is the read-more body handed to the base, index 0 the card root and index 1 the
		// title text.
		super(bindingComponent, root, 3, (ReadMoreComponent) bindings[2]);
		this.descriptionText.setTag(null);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextComponent) bindings[1];
		this.mboundView1.setTag(null);
		View root_tag = root;
		// Storing the binding on the root under R.id.dataBinding lets it be looked up again from
		// that view.
		root_tag.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
		// bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		DescriptionSection descriptionSection = this.mViewModel;
		// Stays 0, which is View.VISIBLE, when no section is set.
		int descriptionTitleVisibility = 0;
		TextComponent.TextViewModel titleComponentViewModel = null;
		ReadMoreComponent.ViewModel descriptionComponentViewModel = null;
		// Each mask adds bits 1 and 8 to its own: title 11 = 8+2+1, visibility 9 = 8+1 since it
		// has no model of its own, body 13 = 8+4+1. For example a title-model change sets only bit
		// 2, so only the title is re-read and rebound while visibility and body are skipped.
		if ((dirtyFlags & 15) != 0) {
			if ((dirtyFlags & 11) != 0) {
				if (descriptionSection != null) {
					titleComponentViewModel = descriptionSection.getTitle();
				}
				// Moves observer slot 1 to the current title model, or clears it when the model is
				// null, so later changes on that model reach onFieldChange.
				updateRegistration(1, titleComponentViewModel);
			}
			if ((dirtyFlags & 9) != 0) {
				if (descriptionSection != null) {
					descriptionTitleVisibility = descriptionSection.getTitleVisibility();
				}
			}
			if ((dirtyFlags & 13) != 0) {
				if (descriptionSection != null) {
					descriptionComponentViewModel = descriptionSection.getBody();
				}
				updateRegistration(2, descriptionComponentViewModel);
			}
		}
		if ((dirtyFlags & 13) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.descriptionText, descriptionComponentViewModel);
		}
		if ((dirtyFlags & 9) != 0) {
			this.mboundView1.setVisibility(descriptionTitleVisibility);
		}
		if ((dirtyFlags & 11) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, titleComponentViewModel);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
		// Slot numbers match the updateRegistration calls: 0 section, 1 title model, 2 body model;
		// returning true asks for a rebind.
		switch (i) {
		case 0:
			return onChangeViewModel((DescriptionSection) obj, i2);
		case 1:
			return onChangeDescriptionTitleComponentViewModel((TextComponent.TextViewModel) obj, i2);
		case 2:
			return onChangeDescriptionComponentViewModel((ReadMoreComponent.ViewModel) obj, i2);
		default:
			return false;
		}
	}

	private boolean onChangeViewModel(DescriptionSection descriptionSection, int i) {
		// Only a whole-object change (_all) dirties the section; any single property id is ignored
		// and returns false.
		if (i != ViewAttributeIds._all) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeDescriptionTitleComponentViewModel(TextComponent.TextViewModel textComponentViewModel, int i) {
		if (i != ViewAttributeIds._all) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeDescriptionComponentViewModel(ReadMoreComponent.ViewModel descriptionComponentViewModel, int i) {
		if (i != ViewAttributeIds._all) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the viewModel id is accepted: the section is observed in slot 0 and bit 1 dirties
		// all three outputs; any other id returns false and changes nothing.
		if (ViewAttributeIds.viewModel == variableId) {
			updateRegistration(0, (DescriptionSection) variable);
			variableSet = true;
			this.mViewModel = (DescriptionSection) variable;
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			notifyPropertyChanged(ViewAttributeIds.viewModel);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
