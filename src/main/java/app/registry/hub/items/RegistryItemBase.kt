/*
 * A data-binding model that declares no members and only extends BaseDataModel.
 */
package app.registry.hub.items

import app.databinding26.model.BaseDataModel

class RegistryItemBase : BaseDataModel()
