/*
 * Binds a price view model to a layout showing the current price, a previous price with its "was"
 * label, an RRP price with its label, and a currency symbol. Notifications from the view model or
 * its text sub-models set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, re-reads only the parts that were hit, re-registers the text models it read,
 * and pushes them to the views. There are no included layouts, so pending state is just this bit
 * set.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import app.price.range.PriceWasRrpComponent.PriceWasRrpViewModel;
import app.image.binding.ContentViewBinder;
import app.ui.drawable.JalvoRia;
import app.design.token.TextColor;
import app.component.foundational.text.TextViewBindingAdapters;

public class PriceSingleBinding extends PriceBaseBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Pending changes, guarded by synchronized(this): 1 RRP label model, 2 current-price model, 4
	 * previous-price model, 8 RRP price model, 16 view model, 32 was label model, 64 currency
	 * symbol, 128 symbol color, 256 full invalidation.
	 */
	private long mDirtyFlags;
	private final LinearLayout mboundView0;
	private final LinearLayout mboundView1;
	private final LinearLayout mboundView4;
	private final TextComponent mboundView5;
	private final TextComponent mboundView6;
	private final LinearLayout mboundView7;
	private final TextComponent mboundView8;
	private final TextComponent mboundView9;

	static {
		// No included layouts, unlike the range binding.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public PriceSingleBinding(
			DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private PriceSingleBinding(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3 and 2 become the base class's current-price text and currency-symbol view; 6 is
		// the number of observer slots, 0 to 5.
		super(bindingComponent, root, 6, (TextComponent) bindings[3], (AppCompatTextView) bindings[2]);
		// Replaced by 256 when invalidateAll runs at the end of the constructor.
		this.mDirtyFlags = -1L;
		currentPriceText.setTag(null);
		mboundView0 = (LinearLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (LinearLayout) bindings[1];
		mboundView1.setTag(null);
		mboundView4 = (LinearLayout) bindings[4];
		mboundView4.setTag(null);
		mboundView5 = (TextComponent) bindings[5];
		mboundView5.setTag(null);
		mboundView6 = (TextComponent) bindings[6];
		mboundView6.setTag(null);
		mboundView7 = (LinearLayout) bindings[7];
		mboundView7.setTag(null);
		mboundView8 = (TextComponent) bindings[8];
		mboundView8.setTag(null);
		mboundView9 = (TextComponent) bindings[9];
		mboundView9.setTag(null);
		smallCurrencySymbol.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean valid = true;
		if (JalvoRia.viewModel == variableId) {
			updateRegistration(4, (PriceWasRrpViewModel) variable);
			mViewModel = (PriceWasRrpViewModel) variable;
			synchronized (this) {
				mDirtyFlags |= 16;
			}
			notifyPropertyChanged(variableId);
			requestRebind();
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelTextRRPView((TextComponent.TextViewModel) object, fieldId);
			case 1:
				return onChangeViewModelPriceCurrentViewModel((TextComponent.TextViewModel) object, fieldId);
			case 2:
				return onChangeViewModelPricePreviousViewModel((TextComponent.TextViewModel) object, fieldId);
			case 3:
				return onChangeViewModelPriceRRPViewModel((TextComponent.TextViewModel) object, fieldId);
			case 4:
				return onChangeViewModel((PriceWasRrpViewModel) object, fieldId);
			case 5:
				return onChangeViewModelTextWasViewModel((TextComponent.TextViewModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Text-model handlers mark their bit only for a whole-object change (_all); single-property
	 * changes are ignored.
	 */
	private boolean onChangeViewModelTextRRPView(TextComponent.TextViewModel ViewModelTextRRPViewModel, int fieldId) {
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPriceCurrentViewModel(TextComponent.TextViewModel ViewModelPriceCurrentViewModel, int fieldId) {
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPricePreviousViewModel(TextComponent.TextViewModel ViewModelPricePreviousViewModel, int fieldId) {
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPriceRRPViewModel(TextComponent.TextViewModel ViewModelPriceRRPViewModel, int fieldId) {
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	/**
	 * View-model properties share the bit of a change inside the matching text model. For example,
	 * a textRRPViewModel notification and a change inside the RRP label model both set 1, which
	 * hits mask 273, so the label model is re-read and re-registered and mboundView8 is updated.
	 */
	private boolean onChangeViewModel(PriceWasRrpViewModel ViewModel, int fieldId) {
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 16;
			}
			return true;
		} else if (fieldId == JalvoRia.currencySymbol) {
			synchronized (this) {
				mDirtyFlags |= 64;
			}
			return true;
		} else if (fieldId == JalvoRia.currencySymbolColor) {
			synchronized (this) {
				mDirtyFlags |= 128;
			}
			return true;
		} else if (fieldId == JalvoRia.priceCurrentViewModel) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		} else if (fieldId == JalvoRia.textWasViewModel) {
			synchronized (this) {
				mDirtyFlags |= 32;
			}
			return true;
		} else if (fieldId == JalvoRia.pricePreviousViewModel) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		} else if (fieldId == JalvoRia.textRRPViewModel) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		} else if (fieldId == JalvoRia.priceRRPViewModel) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelTextWasViewModel(TextComponent.TextViewModel ViewModelTextWasViewModel, int fieldId) {
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 256L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TextComponent.TextViewModel viewModelPricePreviousViewModel = null;
		TextComponent.TextViewModel viewModelPriceCurrentViewModel = null;
		int priceCurrentVisibility = 0;
		TextComponent.TextViewModel viewModelTextRRPViewModel = null;
		String currencySymbol = null;
		int priceRRPViewVisibility = 0;
		int pricePreviousViewVisibility = 0;
		TextComponent.TextViewModel viewModelPriceRRPViewModel = null;
		int textWasVisibility = 0;
		TextColor currencySymbolColor = null;
		PriceWasRrpViewModel ViewModel = mViewModel;
		TextComponent.TextViewModel viewModelTextWasViewModel = null;
		// 511 covers all nine bits, so any pending change enters this block.
		if ((dirtyFlags & 511L) != 0) {
			// 272 = 256 + 16, so visibilities are recomputed only on a full pass or a new or fully
			// changed view model, not when a single text model or property changes. With a null
			// view model they stay 0 (View.VISIBLE); 8 is View.GONE. For example, an empty or
			// whitespace-only RRP price text hides mboundView7.
			if ((dirtyFlags & 272L) != 0) {
				if (ViewModel != null) {
					// Parts whose text is blank are hidden.
					pricePreviousViewVisibility =
							kotlin.text.StringsKt.isBlank(ViewModel.getPricePreviousViewModel().getText()) ? 8 : 0;
					textWasVisibility =
							kotlin.text.StringsKt.isBlank(ViewModel.get().getTextWasViewModel().getText()) ? 8 : 0;
					priceRRPViewVisibility =
							kotlin.text.StringsKt.isBlank(ViewModel.getPriceRRPViewModel().getText()) ? 8 : 0;
					priceCurrentVisibility =
							kotlin.text.StringsKt.isBlank(ViewModel.get().getPriceCurrentViewModel().getText()) ? 8 : 0;
				}
			}
			// Each block re-reads its sub-model when its own bit, 16 or 256 is set (273 adds bit
			// 1, 274 bit 2, 276 bit 4, 280 bit 8, 304 bit 32) and re-registers it on its slot.
			// With no view model it registers null, dropping the old listener.
			if ((dirtyFlags & 273L) != 0) {
				if (ViewModel != null) {
					viewModelTextRRPViewModel = ViewModel.get().getTextRRPViewModel();
				}
				updateRegistration(0, viewModelTextRRPViewModel);
			}
			if ((dirtyFlags & 274L) != 0) {
				if (ViewModel != null) {
					viewModelPriceCurrentViewModel =
							ViewModel.get().getPriceCurrentViewModel();
				}
				updateRegistration(1, viewModelPriceCurrentViewModel);
			}
			// 336 = 256 + 64 + 16. The symbol and its color below (400 = 256 + 128 + 16) are plain
			// values, not observed objects, so nothing is registered for them.
			if ((dirtyFlags & 336L) != 0) {
				if (ViewModel != null) {
					currencySymbol = ViewModel.getCurrencySymbol();
				}
			}
			if ((dirtyFlags & 276L) != 0) {
				if (ViewModel != null) {
					viewModelPricePreviousViewModel =
							ViewModel.getPricePreviousViewModel();
				}
				updateRegistration(2, viewModelPricePreviousViewModel);
			}
			if ((dirtyFlags & 280L) != 0) {
				if (ViewModel != null) {
					viewModelPriceRRPViewModel =
							ViewModel.getPriceRRPViewModel();
				}
				updateRegistration(3, viewModelPriceRRPViewModel);
			}
			if ((dirtyFlags & 400L) != 0) {
				if (ViewModel != null) {
					currencySymbolColor =
							ViewModel.get().getCurrencySymbolColor();
				}
			}
			if ((dirtyFlags & 304L) != 0) {
				if (ViewModel != null) {
					viewModelTextWasViewModel =
							ViewModel.get().getTextWasViewModel();
				}
				updateRegistration(5, viewModelTextWasViewModel);
			}
		}
		if ((dirtyFlags & 274L) != 0) {
			currentPriceText.setComponentViewModel(viewModelPriceCurrentViewModel);
		}
		// Uses the same 272 gate as the visibility computation, so the default 0 values are
		// applied only when they were just computed or there is no view model.
		if ((dirtyFlags & 272L) != 0) {
			ContentViewBinder.releaseViews(mboundView0, ViewModel);
			mboundView1.setVisibility(priceCurrentVisibility);
			mboundView4.setVisibility(pricePreviousViewVisibility);
			// mboundView5 gets the was label's visibility here and its model further below.
			mboundView5.setVisibility(textWasVisibility);
			mboundView7.setVisibility(priceRRPViewVisibility);
		}
		if ((dirtyFlags & 304L) != 0) {
			mboundView5.setComponentViewModel(viewModelTextWasViewModel);
		}
		if ((dirtyFlags & 276L) != 0) {
			mboundView6.setComponentViewModel(viewModelPricePreviousViewModel);
		}
		if ((dirtyFlags & 273L) != 0) {
			mboundView8.setComponentViewModel(viewModelTextRRPViewModel);
		}
		if ((dirtyFlags & 280L) != 0) {
			mboundView9.setComponentViewModel(viewModelPriceRRPViewModel);
		}
		// Symbol text and color both target smallCurrencySymbol but update on separate bits.
		if ((dirtyFlags & 336L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(smallCurrencySymbol, currencySymbol);
		}
		if ((dirtyFlags & 400L) != 0) {
			TextViewBindingAdapters.setTextColor(smallCurrencySymbol, currencySymbolColor);
		}
	}
}
