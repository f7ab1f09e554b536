/*
 * Groups swatch images under one material name; its description is the first non-null one among
 * them, or empty, and is computed on first read.
 */
package app.evsarex.bricks.selector

import app.databinding26.model.BaseDataModel

open class SwatchMaterialDataModel internal constructor(
    open val swatchMaterial: String,
    open val swatchImageDataModels: List<SwatchImageDataModel>
) : BaseDataModel() {
    open val materialDescription by lazy {
        swatchImageDataModels.firstOrNull { it.materialDescription != null }?.materialDescription ?: ""
    }
}
