package app.registry.quickview;

import android.view.View;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quick view's save button: a tap hands the save to the fragment's presenter.
 */
public final class SaveClickHandler implements Function1<View, Unit> {
    private final RegistryQuickViewFragment fragment;

    public SaveClickHandler(RegistryQuickViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        fragment.presenter.onSaveClicked();
        return Unit.INSTANCE;
    }
}
