/*
 * Data-binding model that carries one banner text string for display.
 */
package app.registry.product

import app.databinding26.model.BaseDataModel

class RegistryBannerModel(val bannerText: String) : BaseDataModel()
