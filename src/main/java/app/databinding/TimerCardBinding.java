/*
 * Base for the timer card binding: it holds no view fields of its own, only a replaceable
 * ProductCarouselViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.ProductCarouselViewModel;

public abstract class TimerCardBinding extends ViewDataBinding {

    public ProductCarouselViewModel mViewModel;

    public TimerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
