package com.eldaza.registry.network.response

import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryCategory

/**
 * A registry's checklist: its top-level categories, each with its mid-level and bottom-level children.
 */
class RegistryChecklist {

    @SerializedName("categories")
    var categories: List<RegistryCategory> = ArrayList()
        private set
}
