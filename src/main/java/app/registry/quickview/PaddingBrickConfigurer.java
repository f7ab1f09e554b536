/*
 * Callback that receives a BrickFactory and gives it padding built by the fragment's
 * BrickPaddingFactory from four spacing dimensions; it holds the fragment and reads its padding
 * factory on each call, not at construction.
 */
package app.registry.quickview;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.ui.ids3.BrickFactory;
import app.res.R;
import app.databinding26.padding.BrickPaddingFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingBrickConfigurer implements Function1 {
    public final RegistryQuickViewFragment fragment;

    public PaddingBrickConfigurer(RegistryQuickViewFragment registryQuickViewFragment) {
        this.fragment = registryQuickViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BrickPaddingFactory brickPaddingFactory = this.fragment.brickPaddingFactory;
        ((BrickFactory) obj).setPadding(brickPaddingFactory.create(R.dimen.homebase_spacing_2000, R.dimen.homebase_spacing_1000,
                R.dimen.homebase_spacing_2000, R.dimen.homebase_spacing_1000));
        return Unit.INSTANCE;
    }
}
