/*
 * Brick configuration callback that applies fragment-specific padding. invoke casts its receiver
 * to BrickFactory and sets padding built by the fragment's BrickPaddingFactory from four spacing
 * resources.
 */
package app.registry.quickview;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.databinding26.padding.BrickPaddingFactory;
import app.core.res.Dimens;
import app.ui.ids3.BrickFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickViewPaddingConsumer implements Function1 {
    public final RegistryQuickViewFragment fragment;

    public QuickViewPaddingConsumer(RegistryQuickViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        RegistryQuickViewFragment fragment = this.fragment;
        BrickFactory brickFactory = (BrickFactory)receiver;
        BrickPaddingFactory paddingFactory = fragment.brickPaddingFactory;
        // The same spacing resource fills the first and third arguments, so those two sides match;
        // the other two take the 4000 and 5000 spacing resources.
        int spacing2000 = Dimens.homebase_spacing_2000;
        brickFactory.setPadding(paddingFactory.createPadding(spacing2000, Dimens.homebase_spacing_4000, spacing2000,
                Dimens.homebase_spacing_5000));
        return Unit.INSTANCE;
    }
}
