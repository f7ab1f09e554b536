/*
 * Callback that gives a BrickFactory the same padding on every side from one spacing dimension,
 * using the fragment's BrickPaddingFactory, which is read from the fragment each time the callback
 * runs.
 */
package app.registry.quickview;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.ui.ids3.BrickFactory;
import app.res.R;
import app.databinding26.padding.BrickPaddingFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingSetter implements Function1 {
    public final RegistryQuickViewFragment fragment;

    public PaddingSetter(RegistryQuickViewFragment registryQuickViewFragment) {
        this.fragment = registryQuickViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BrickPaddingFactory brickPaddingFactory = this.fragment.brickPaddingFactory;
        ((BrickFactory) obj).setPadding(brickPaddingFactory.createUniform(R.dimen.homebase_spacing_500));
        return Unit.INSTANCE;
    }
}
