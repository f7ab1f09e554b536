/*
 * Injection provider for the ProductDetailsModel of a swatch details screen. Each get call takes
 * an EvsaRexDetailsFragment and returns the fragment's own swatch model when it has one. Otherwise
 * the model is built from a newly constructed WFSwatchModel, with empty strings for null text
 * fields and 0 for a missing image id, so the method never returns null.
 */
package app.evsarex.swatch;

import app.productdetails.model.ProductDetailsModel;
import com.eldaza.evsarex.details.EvsaRexDetailsFragment;
import com.eldaza.models.responses.WFSwatchModel;

import java.util.List;
import java.util.Objects;

public final class SwatchDataModelProvider implements javax.inject.Provider {
    private final javax.inject.Provider<EvsaRexDetailsFragment> evsaRexDetailsFragmentProvider;

    public SwatchDataModelProvider(javax.inject.Provider<EvsaRexDetailsFragment> provider) {
        this.evsaRexDetailsFragmentProvider = provider;
    }

    public static ProductDetailsModel provideSwatchDataModel(EvsaRexDetailsFragment evsaRexDetailsFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evsaRexDetailsFragment, "evsaRexDetailsFragment");
        ProductDetailsModel swatchDataModel = evsaRexDetailsFragment.getSwatchDataModel();
        if (swatchDataModel != null) {
            return swatchDataModel;
        }
        // No swatch on the fragment: build the model from an empty swatch.
        WFSwatchModel swatchModel = new WFSwatchModel();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swatchModel, "wfSwatchModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "cost");
        String swatchName = swatchModel.swatchName;
        String name = swatchName != null ? swatchName : "";
        // materialId is a primitive long, copied as is with no fallback.
        long materialId = swatchModel.materialId;
        String cleaningCodeDesc = swatchModel.cleaningCodeDesc;
        String cleaningCode = cleaningCodeDesc != null ? cleaningCodeDesc : "";
        String materialComposition = swatchModel.materialComposition;
        String composition = materialComposition != null ? materialComposition : "";
        List<String> materialTraitNames = swatchModel.getMaterialTraitNames();
        // A null trait list throws here, before joinToString runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialTraitNames, "wfSwatchModel.materialTraits");
        // The trait names are joined into one string with joinToString's defaults.
        String materialTraits = kotlin.collections.CollectionsKt.joinToString(materialTraitNames, ", ", "", "", -1, "...", null);
        String materialName = swatchModel.materialName;
        String material = materialName != null ? materialName : "";
        Long imageResourceId = swatchModel.imageResourceId;
        // A null image id becomes 0, so the model gets "0"; a set id of 42 gives "42".
        String imageId = String.valueOf(imageResourceId == null ? 0L : imageResourceId.longValue());
        // The seventh argument is the same empty string that the "cost" check above names.
        return new ProductDetailsModel(name, materialId, cleaningCode, composition, materialTraits, material, "", imageId);
    }

    @Override
    public Object get() {
        return provideSwatchDataModel(this.evsaRexDetailsFragmentProvider.get());
    }
}
