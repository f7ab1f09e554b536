/*
 * A javax.inject Provider that supplies the MaterialsVariation for an edit-room material fragment,
 * read from the fragment that fragmentProvider returns on each get(). provideVariation falls back
 * to WALL_COLOR when the fragment has none, so the value handed out is never null.
 */
package app.editroom.materials;

import com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.EditRoomMaterialFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class EditRoomMaterialVariationFactory implements Provider {
    private Provider<EditRoomMaterialFragment> fragmentProvider;

    public EditRoomMaterialVariationFactory(Provider<EditRoomMaterialFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MaterialsVariation provideVariation(EditRoomMaterialFragment fragment) {
        // MaterialsHelper.Companion is only required to be non-null here; its value plays no other
        // part in the result.
        Objects.requireNonNull(MaterialsHelper.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        MaterialsVariation variation = fragment.getVariation();
        if (variation == null) {
            // Wall colours are shown when the fragment has no variation set
            variation = MaterialsVariation.WALL_COLOR;
        }
        Objects.requireNonNull(variation, "Cannot return null from a non-@Nullable @Provides method");
        return variation;
    }

    @Override
    public Object get() {
        return provideVariation(fragmentProvider.get());
    }
}
