/*
 * Builds wall-colour EditRoomMaterialDataModel entries from an asset-catalog GraphQL response by
 * walking data, then dalroLia3D, then assetCatalog, then materials. It matches
 * FloorMaterialVariationMapper step for step and differs only in tagging every entry WALL_COLOR,
 * so both read the same getAssetCatalog() materials.
 */
package app.editroom.materials;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D;

import app.di.providers.CollectionUtils;
import editroom.model.EditRoomMaterialDataModel;
import app.room3d.Material2;
import app.room3d.MaterialList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WallColorVariationMapper implements Function {

    public static final WallColorVariationMapper INSTANCE = new WallColorVariationMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        GraphQLMaterialsRepository.Companion companion = GraphQLMaterialsRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        List<EditRoomMaterialDataModel> models = null;
        if (data != null) {
            DalroLia3D dalroLia3D = data.dalroLia3D;
            if (dalroLia3D != null) {
                MaterialList assetCatalog = dalroLia3D.getAssetCatalog();
                if (assetCatalog != null) {
                    Iterable<Material2> materials = assetCatalog.getMaterials();
                    if (materials != null) {
                        ArrayList<EditRoomMaterialDataModel> list =
                                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(materials, 10));
                        // Set before iterating, so a catalog with zero materials returns an empty
                        // ArrayList, not EmptyList.
                        models = list;
                        for (Material2 material : materials) {
                            // One model per Material2, in iteration order; for example three
                            // materials give a three-element list, all tagged WALL_COLOR.
                            list.add(new EditRoomMaterialDataModel(MaterialsVariation.WALL_COLOR, material));
                        }
                    }
                }
            }
        }
        // A missing level returns Kotlin's immutable shared EmptyList, so callers should not try
        // to add to the result in that case.
        return models == null ? EmptyList.INSTANCE : models;
    }
}
