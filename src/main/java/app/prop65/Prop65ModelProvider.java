/*
 * Supplies a Prop65DataModel on request by getting a Prop65Fragment from its provider and taking
 * the fragment's model, or an empty-warning model when the fragment holds none.
 */
package app.prop65;

import com.eldaza.models.responses.ChemicalWarning;
import com.eldaza.prop65.Prop65Fragment;

import app.prop65.model.Prop65DataModel;

import javax.inject.Provider;

import kotlin.collections.EmptyList;

public final class Prop65ModelProvider implements Provider {
    private Provider<Prop65Fragment> fragmentProvider;

    /**
     * Never returns null; each null case builds a fresh fallback instance.
     */
    public static Prop65DataModel modelFrom(Prop65Fragment prop65Fragment) {
        Prop65DataModel prop65DataModel = prop65Fragment.getProp65DataModel();
        // Falls back to an empty warning when the fragment holds no model.
        return prop65DataModel == null
                ? new Prop65DataModel(new ChemicalWarning("", "", null, EmptyList.INSTANCE))
                : prop65DataModel;
    }

    @Override
    public Object get() {
        // Every call repeats the fragment lookup, so nothing is cached between calls.
        return modelFrom(this.fragmentProvider.get());
    }
}
