/*
 * Zero-argument supplier that picks one child view model of a captured PromoCardViewModel by id
 * and returns it after passing it through ComponentExtensionsKt.goneIfNull: the divider for 0, the
 * image for 1 and the text for 2.
 */
package unnamed;

import app.ui.components.extensions.ComponentExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.homepage.cards.PromoCardViewModel;

public final class ListSupplierLambda extends Lambda implements Function0 {
    public final int id;
    public final Object viewModel;

    public ListSupplierLambda(int id, Object viewModel) {
        super(0);
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            return ComponentExtensionsKt.goneIfNull(((PromoCardViewModel) this.viewModel).getDividerViewModel());
        }
        if (id == 1) {
            return ComponentExtensionsKt.goneIfNull(((PromoCardViewModel) this.viewModel).getImageViewModel());
        }
        if (id == 2) {
            return ComponentExtensionsKt.goneIfNull(((PromoCardViewModel) this.viewModel).getTextViewModel());
        }
        // Ids other than 0, 1 and 2 fall through to throw null and raise NullPointerException.
        throw null;
    }
}
