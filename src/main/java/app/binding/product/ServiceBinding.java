/*
 * Binds an AssemblyOptionViewModel to a service-choice layout: a header, a provider text, a "how
 * it works" link, and two chips for choosing or declining the service. setVariable and
 * onFieldChange only set bits and request a rebind, and executeBindings takes and clears those
 * bits under the lock. Bit 2 attaches the three listener wrappers, which are built once in the
 * constructor with this binding as their Host. Bit 1 or bit 2 reloads labels, text appearances,
 * chip colors and the link's visibility from the model.
 */
package app.binding.product;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.pdp.JalvoRia;
import app.pdp.carousel.AssemblyOptionViewModel;
import d.a.z.db.listeners.CheckedChangeListener;
import d.a.z.db.listeners.ClickListener;

public class ServiceBinding extends ServiceBindingBase implements CheckedChangeListener.Host, ClickListener.Host {

	// Views
	private final ConstraintLayout rootLayout;
	/**
	 * The three listeners are built once and attached only when bit 2 is set, so binding a new
	 * model does not replace them.
	 */
	private final CompoundButton.OnCheckedChangeListener yesServiceChipListener;
	private final View.OnClickListener howItWorksLinkListener;
	private final CompoundButton.OnCheckedChangeListener noServiceChipListener;


	// Data Binding

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * No view is found by id; the root and all five views are located through their binding tags.
	 */
	private static final SparseIntArray viewsWithIds = null;

	// Base View Binding Fields
	private long dirtyFlags = -1L;

	public ServiceBinding(DataBindingComponent bindingComponent, View rootView) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includes, viewsWithIds));
	}

	private ServiceBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// Slots 3, 4, 1, 2 and 5 become howItWorksLink, noServiceChip, serviceHeaderText,
		// serviceProviderText and yesServiceChip, in the order the base constructor expects.
		super(bindingComponent, rootView, 1,
			(WFTextView) bindings[3],
			(Chip) bindings[4],
			(WFTextView) bindings[1],
			(WFTextView) bindings[2],
			(Chip) bindings[5]
		);

		this.howItWorksLink.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.noServiceChip.setTag(null);
		this.serviceHeaderText.setTag(null);
		this.serviceProviderText.setTag(null);
		this.yesServiceChip.setTag(null);
		// Set self to rootView
		rootView.setTag(R.id.dataBinding, this);

		// Instantiate Change Listeners
		this.yesServiceChipListener = new CheckedChangeListener(this, 3);
		// Each wrapper gets this binding as its Host and its own id: 1 for the link click, 2 for
		// the no chip and 3 for the yes chip.
		this.howItWorksLinkListener = new ClickListener(this, 1);
		this.noServiceChipListener = new CheckedChangeListener(this, 2);

		// Sets the flags to 2, so the first executeBindings both attaches the listeners and fills
		// the views.
		invalidateAll();
	}

	// View Model Bindings
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Local View Models
		AssemblyOptionViewModel mViewModel = this.mViewModel;
		long viewModelDirty = 3L & dirtyFlags;
		int howItWorksVisibility = 0;
		int selectedTextAppearance;
		int unselectedTextAppearance;
		int expertServiceLabel;
		int selectedIconColor;
		int noServiceLabel;
		String servicePriceLabel;
		int unselectedIconColor;
		String providerLabel;
		if (viewModelDirty != 0L && mViewModel != null) {
			// The provider label and both icon colors need a Context, which is taken from the root
			// view.
			providerLabel = mViewModel.getProviderLabel(getRoot().getContext());
			selectedTextAppearance = mViewModel.getSelectedTextAppearance();
			unselectedTextAppearance = mViewModel.getUnselectedTextAppearance();
			howItWorksVisibility = mViewModel.getVisibility();
			expertServiceLabel = mViewModel.getExpertServiceLabel();
			selectedIconColor = mViewModel.getSelectedIconColor(getRoot().getContext());
			noServiceLabel = mViewModel.getNoServiceLabel();
			servicePriceLabel = mViewModel.getServicePriceLabel();
			unselectedIconColor = mViewModel.getUnselectedIconColor(getRoot().getContext());
		} else {
			unselectedIconColor = 0;
			selectedTextAppearance = 0;
			unselectedTextAppearance = 0;
			expertServiceLabel = 0;
			selectedIconColor = 0;
			noServiceLabel = 0;
			providerLabel = null;
			servicePriceLabel = null;
		}
		// Only a full invalidation reattaches the listeners. After setVariable the flags are 1, so
		// 1 & 2 = 0 and the listeners attached at construction stay in place.
		if ((dirtyFlags & 2L) != 0L) {
			this.howItWorksLink.setOnClickListener(this.howItWorksLinkListener);
			// Only the checked-change listener is supplied; the attribute-change listener argument
			// is null.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noServiceChip, this.noServiceChipListener, null);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesServiceChip, this.yesServiceChipListener, null);
		}
		if (viewModelDirty != 0L) {
			this.howItWorksLink.setVisibility(howItWorksVisibility);
			// noServiceLabel and expertServiceLabel are string resource ids resolved by
			// setText(int), while the provider and price labels arrive as strings.
			this.noServiceChip.setText(noServiceLabel);
			this.noServiceChip.setTextAppearance(unselectedTextAppearance);
			// ColorStateList.valueOf gives one color for every state, so the chip background stays
			// the same whether the chip is checked or not. The no chip pairs the selected icon
			// color with the unselected text appearance; the yes chip gets the other pair.
			this.noServiceChip.setChipBackgroundColor(ColorStateList.valueOf(selectedIconColor));
			this.serviceHeaderText.setText(expertServiceLabel);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProviderText, providerLabel);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesServiceChip, servicePriceLabel);
			this.yesServiceChip.setTextAppearance(selectedTextAppearance);
			this.yesServiceChip.setChipBackgroundColor(ColorStateList.valueOf(unselectedIconColor));
		}
	}

	// View Binding Contract
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		AssemblyOptionViewModel viewModel = (AssemblyOptionViewModel) object;
		// Only the catch-all property id marks the model dirty; any other id returns false.
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		int viewModelId = JalvoRia.viewModel;
		boolean handled = false;
		if (viewModelId == variableId) {
			AssemblyOptionViewModel viewModel = (AssemblyOptionViewModel) variable;
			// Moves observation of slot 0 to the new model before storing it, so onFieldChange
			// only reacts to the current one.
			updateRegistration(0, viewModel);
			this.mViewModel = viewModel;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(viewModelId);
			requestRebind();
			handled = true;
		}
		return handled;
	}

}
