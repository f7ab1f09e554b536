/*
 * Binds a QuantityViewModel to a table of quantity-calculator views: a square-foot input box, area
 * and carton texts, price texts and a demand-mismatch error. setVariable and onFieldChange only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads every value from the model and its data model, and pushes them into the
 * views. Text typed into the input box flows back the other way, through SquareFootTextWatcher
 * into the model's onQuantityChanged.
 */
package app.binding.product;

import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.TextSizeAnimatorListener;
import app.pdp.JalvoRia;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.QuantityViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlooringCalculatorBinding extends FlooringCalculatorBindingBase {

	// Views
	private final TableLayout rootLayout;
	/**
	 * Created on the first bind that has a model and reused after that; each bind only swaps the
	 * model it forwards to.
	 */
	private SquareFootTextWatcher squareFootTextWatcher;


	// Data Binding

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Views found by id rather than by binding tag: square_info_heading fills slot 10 of the
	 * 11-slot array from mapBindings, and that slot becomes squareInfoHeading.
	 */
	private static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.square_info_heading, 10);
	}

	// Base View Binding Fields
	private long dirtyFlags = -1L;

	public FlooringCalculatorBinding(DataBindingComponent bindingComponent, View rootView) {
		// mapBindings walks rootView and returns 11 views: index 0 is the root table, and 1 to 10
		// are the views handed to the base constructor below.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, includes, viewsWithIds));
	}

	private FlooringCalculatorBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// A local field count of 1 matches the single observable, the view model, which is
		// registered in slot 0.
		super(bindingComponent, rootView, 1,
			(WFTextView) bindings[7],
			(WFTextView) bindings[1],
			(WFTextView) bindings[5],
			(WFTextView) bindings[4],
			(WFTextView) bindings[8],
			(WFEditText) bindings[2],
			(WFTextView) bindings[6],
			(WFTextView) bindings[10],
			(WFTextView) bindings[3],
			(WFTextView) bindings[9]
		);

		// The views have already been captured from their binding tags, so the tags are cleared
		// here.
		this.areaInfo.setTag(null);
		this.areaNeeded.setTag(null);
		this.cartonsInfo.setTag(null);
		this.cartonsInfoHeading.setTag(null);
		this.flooringPrice.setTag(null);
		this.rootLayout = (TableLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sqBox.setTag(null);
		this.sqInfo.setTag(null);
		this.textErrorDemandMismatch.setTag(null);
		this.unitPrice.setTag(null);
		// Set self to rootView
		rootView.setTag(R.id.dataBinding, this);

		// Sets bit 2 and schedules the first executeBindings, so the views get their initial
		// values before any model is set.
		invalidateAll();
	}

	// View Model Bindings
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Copying and resetting under the lock means a change flagged while the bind runs sets
		// fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Local View Models
		QuantityViewModel mViewModel = this.mViewModel;
		// Bit 1 marks a new or changed model and bit 2 a full invalidation, and either one
		// refreshes every view below. Right after the constructor the flags are 2, so 2 & 3 = 2
		// and the views are filled.
		long viewModelDirty = dirtyFlags & 3L;
		int quantityColor = 0;
		int demandMismatchVisibility;
		SquareFootTextWatcher textWatcher;
		boolean hasFocus;
		String totalPriceText;
		boolean showAnimation;
		String unitPriceValue;
		String cartonsHeading;
		int squareFeetVisibility;
		String demandMismatchText;
		String quantityNeededText;
		String areaInfoText;
		CharSequence inputText;
		String areaIncludedText;
		if (viewModelDirty != 0L && mViewModel != null) {
			inputText = mViewModel.getDataModel().getInputText();
			areaInfoText = mViewModel.getDataModel().getAreaInfoText();
			demandMismatchVisibility = mViewModel.getDataModel().getDemandSupplyMismatchFlag();
			areaIncludedText = mViewModel.getDataModel().getAreaIncludedText();
			squareFeetVisibility = mViewModel.getDataModel().hasSquareFeetNeeded() ? View.VISIBLE : View.GONE;
			quantityNeededText = mViewModel.getDataModel().getQuantityNeededText();
			demandMismatchText = mViewModel.getMaxQuantityMessage();
			quantityColor = mViewModel.getQuantityColor();
			if (this.squareFootTextWatcher == null) {
				this.squareFootTextWatcher = new SquareFootTextWatcher();
			}
			textWatcher = this.squareFootTextWatcher.setValue(mViewModel);
			hasFocus = mViewModel.getDataModel().hasFocus();
			totalPriceText = mViewModel.getDataModel().getTotalPriceText();
			showAnimation = mViewModel.getDataModel().isShowAnimation();
			cartonsHeading = mViewModel.getQuantityError();
			unitPriceValue = mViewModel.getDataModel().getUnitPrice();
		} else {
			// With no model, the text views get null and the visibilities get 0, which equals
			// View.VISIBLE.
			squareFeetVisibility = 0;
			demandMismatchVisibility = 0;
			hasFocus = false;
			showAnimation = false;
			unitPriceValue = null;
			cartonsHeading = null;
			inputText = null;
			areaInfoText = null;
			areaIncludedText = null;
			quantityNeededText = null;
			demandMismatchText = null;
			textWatcher = null;
			totalPriceText = null;
		}
		if (viewModelDirty != 0L) {
			TextViewBindingAdapter.setText(this.areaInfo, areaInfoText);
			this.areaInfo.setTextColor(quantityColor);
			WFTextView areaNeeded = this.areaNeeded;
			// Briefly pulse the area-needed text when the model asks for it
			if (showAnimation) {
				// The animated float goes from 18 to 20 over 300 ms and back over another 300 ms,
				// after a 100 ms delay: about 700 ms in all. Each frame goes to the listener on
				// areaNeeded.
				ValueAnimator animator = ValueAnimator.ofFloat(18.0F, 20.0F);
				animator.setDuration(300L);
				animator.setRepeatCount(1);
				animator.setRepeatMode(ValueAnimator.REVERSE);
				animator.setStartDelay(100L);
				animator.addUpdateListener(new TextSizeAnimatorListener(areaNeeded));
				animator.start();
			}
			TextViewBindingAdapter.setText(this.cartonsInfo, quantityNeededText);
			TextViewBindingAdapter.setText(this.cartonsInfoHeading, cartonsHeading);
			TextViewBindingAdapter.setText(this.flooringPrice, totalPriceText);
			// flooringPrice and sqInfo share the visibility taken from hasSquareFeetNeeded, so
			// they are shown or hidden together.
			this.flooringPrice.setVisibility(squareFeetVisibility);
			// The text is set before the watcher below is registered, so on the first bind the
			// model's own text is not sent back through onQuantityChanged.
			TextViewBindingAdapter.setText(this.sqBox, inputText);
			EditText sqBox = this.sqBox;
			// Focus is only ever requested here and never cleared, so a false flag leaves the
			// current focus as it is.
			if (hasFocus) {
				sqBox.requestFocus();
			}
			TextViewBindingAdapter.setTextWatcher(this.sqBox, null, textWatcher, null, null);
			TextViewBindingAdapter.setText(this.sqInfo, areaIncludedText);
			this.sqInfo.setVisibility(squareFeetVisibility);
			TextViewBindingAdapter.setText(this.textErrorDemandMismatch, demandMismatchText);
			this.textErrorDemandMismatch.setVisibility(demandMismatchVisibility);
			TextViewBindingAdapter.setText(this.unitPrice, unitPriceValue);
			this.unitPrice.setTextColor(quantityColor);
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
			// Assigning instead of OR-ing drops any other pending bits; bit 2 alone still makes
			// executeBindings refresh every view.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Only slot 0 is ever registered, by setVariable, so changes reported for any other slot
		// are ignored.
		if (localFieldId != 0) {
			return false;
		}
		QuantityViewModel viewModel = (QuantityViewModel) object;
		// Only the catch-all property id marks the model dirty; a notice for a single property
		// returns false and schedules nothing.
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
			QuantityViewModel viewModel = (QuantityViewModel) variable;
			// Re-registering slot 0 moves change observation from the old model to the new one, so
			// onFieldChange reacts only to the current model.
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

	/**
	 * Forwards every text change in the square-foot box to the model given by setValue. The model
	 * reference is its only state.
	 */
	public static class SquareFootTextWatcher implements TextViewBindingAdapter.OnTextChanged {
		// listener value
		private QuantityViewModel value;

		/**
		 * Returns this, so the watcher can be updated and handed to the adapter in one expression.
		 */
		public SquareFootTextWatcher setValue(QuantityViewModel value) {
			this.value = value;
			return this;
		}

		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
			this.value.onQuantityChanged(text);
		}
	}
}
