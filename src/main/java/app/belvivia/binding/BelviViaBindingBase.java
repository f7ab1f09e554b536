/*
 * Base for the price text binding. It holds the FlashDealEmptyBrick that PriceTextBinding stores
 * in setVariable and reads on each rebind.
 */
package app.belvivia.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.belvivia.landing.FlashDealEmptyBrick;

public abstract class BelviViaBindingBase extends ViewDataBinding {

    public FlashDealEmptyBrick mViewModel;

    public BelviViaBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
