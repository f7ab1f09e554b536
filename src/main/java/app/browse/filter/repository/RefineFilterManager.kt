/*
 * Holds the state of the refine filter panel, built from a WFRefine response. It keeps filter
 * categories keyed by attribute id or attribute group id, the applied options keyed by filter key
 * in sorted order, and the categories that offer more options. setWfRefine rebuilds all of this,
 * merges categories that share an attribute group, collects the featured options, and then
 * notifies the listener. applyFilterOption and removeAppliedFilter keep each option's checked
 * state in step with the applied map. Listeners hear nothing until a response has been set, and
 * registering a listener triggers an immediate notification.
 */
package app.browse.filter.repository

import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.WFRefineAttributeOptions
import com.eldaza.models.responses.WFRefineAttributes

import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import search.filter.model.RangeFilterOption
import search.filter.model.ZipCodeFilterModel

import app.ar.ArFeatureChecker

import java.util.TreeMap

class RefineFilterManager(arFeatureChecker: ArFeatureChecker?) {
    private var filteredDataListener: FilteredDataListener? = null

    // Applied filter options keyed by option hash
    private var appliedFilters: TreeMap<String, FilterOption> = TreeMap()

    // Attribute id or attribute group id -> FilterCategory
    private var dataModels: MutableMap<String, FilterCategory> = com.google.gson.internal.LinkedTreeMap<String, FilterCategory>()
    /**
     * Holds categories that report a more-options URL or more options, recorded before group
     * merging; a non-empty list makes notifyListener call onDataChangedWithId instead of
     * onDataChanged.
     */
    private val dataModelsWithMoreOptions = ArrayList<FilterCategory>()
    private var wfRefine: WFRefine? = null
    private var itemCount = 0

    var zipCodeDataModel: ZipCodeFilterModel = ZipCodeFilterModel()
        private set
    private var isCloseout: Boolean = false
    private var isOpenbox: Boolean = false
    private var deprecatedShipsInTimeRefineOptionDataModel: FilterOption? = null
    private var deprecatedSpecialOfferSaleOptionRefineDataModel: FilterOption? = null
    private var specialOfferSaleOptionRefineDataModels: MutableList<FilterOption> = ArrayList()
    private var isARCoreSupported: Boolean = false

    /**
     * AR support is read once at construction, and a null checker counts as unsupported, which
     * keeps the 3D Images category out of setWfRefine's result.
     */
    init {
        this.isARCoreSupported = arFeatureChecker?.isArSupported() ?: false
    }

    /**
     * Copies only the zip text into the existing model, so the instance exposed through
     * zipCodeDataModel never changes.
     */
    fun updateZipCodeDataModel(zipCodeFilter: ZipCodeFilterModel) {
        zipCodeDataModel.setZipCodeTextValue(zipCodeFilter.zipCodeText)
    }

    /**
     * Stays silent until setWfRefine has stored a response; a null categoryId falls back to
     * EMPTY_CAT_ID.
     */
    fun notifyListener() {
        if (wfRefine != null) {
            if (dataModelsWithMoreOptions.isNotEmpty()) {
                val catId = this.wfRefine?.categoryId ?: EMPTY_CAT_ID
                filteredDataListener?.onDataChangedWithId(catId)
            } else {
                filteredDataListener?.onDataChanged()
            }
        }
    }

    /**
     * Looks the category up by attributeId; when no category has that key, the options are
     * dropped, yet onDataChanged still fires.
     */
    fun updateAttribute(attribute: WFRefineAttributes) {
        dataModels[attribute.attributeId]?.addOptions(attribute)
        filteredDataListener?.onDataChanged()
    }

    /**
     * A later option with the same filterKey replaces the earlier entry in the applied map.
     */
    fun applyFilterOption(dataModel: FilterOption) {
        dataModel.setCheckedAndRefresh(true)
        appliedFilters[dataModel.filterKey] = dataModel
    }

    /**
     * Searches only the featured options collected from the latest response, and the last match by
     * optionId wins; with no match, nothing changes.
     */
    fun setOptionSelectedById(isSelected: Boolean, id: Int) {
        val selectedOption = specialOfferSaleOptionRefineDataModels.findLast { it?.option?.optionId == id }
        selectedOption?.let {
            it.setCheckedAndRefresh(isSelected)
            if (isSelected) {
                applyFilterOption(it)
            } else {
                removeAppliedFilter(selectedOption)
            }
        }
    }

    /**
     * The first pass reaches checked options through their categories, so range editors are reset
     * too; the second pass unchecks applied options that the first pass did not remove.
     */
    fun clearAllFilters() {
        // Clear selected filterDataModels
        for ((_, dataModel) in dataModels) {
            if (dataModel.hasAppliedFilterOptions()) {
                val appliedFilterOptions = dataModel.getFilterOptions().filter { it.isChecked }
                appliedFilterOptions.forEach { removeAppliedFilter(it) }
                dataModel.appliedFilterOptions.clear()
            }
        }
        // Clear saved filters
        for ((_, dataModel) in appliedFilters) {
            if (dataModel.isChecked) {
                dataModel.setCheckedAndRefresh(false)
            }
        }
        appliedFilters.clear()
    }

    fun clearMoreOptions() {
        dataModelsWithMoreOptions.clear()
    }

    fun getAppliedFilters(): Map<String, FilterOption> {
        return appliedFilters
    }

    fun getSortedAppliedFilters(): TreeMap<String, FilterOption> {
        // TreeMap is already sorted by keys if no Comparator is specified
        return appliedFilters
    }

    fun getDataModelsWithMoreOptions(): List<FilterCategory> {
        return dataModelsWithMoreOptions
    }

    /**
     * After merging, grouped categories are stored under their attribute group id, so the lookup
     * key is chosen to match; positions follow the insertion order of dataModels, and the result
     * is -1 when the key is absent.
     */
    fun indexOfDataModel(dataModel: FilterCategory): Int {
        if (dataModel.getFilterCategory().attributeGroupId.isNullOrEmpty())
            return dataModels.keys.indexOf(dataModel.categoryId)

        return dataModels.keys.indexOf(dataModel.getFilterCategory().attributeGroupId)
    }

    fun getDataModels(): Collection<FilterCategory> {
        return dataModels.values
    }

    /**
     * Gives the position within the option's own category, or -1 when the option is not in it.
     */
    fun indexOfFilterOption(dataModel: FilterOption): Int {
        return dataModel.getFilterCategory().getFilterOptions().indexOf(dataModel)
    }

    /**
     * Matches the stored category by attribute group id and the option by name; first throws
     * NoSuchElementException when no category matches, and an unknown name gives -1.
     */
    fun indexOfOption(filterOptionDataModel: FilterOption) : Int {
        return dataModels.values.first { it.getFilterCategory().attributeGroupId == filterOptionDataModel.getFilterCategory().getFilterCategory().attributeGroupId }
                .getFilterOptions()
                ?.indexOfFirst { option -> option.optionName == filterOptionDataModel.optionName } ?: 0
    }

    fun getItemCount(): Int {
        return itemCount
    }

    fun getWfRefine(): WFRefine? {
        return wfRefine
    }

    /**
     * Joins filter strings in key order; for example, "Red" and "Blue" build "-Red-Blue", and
     * dropping the first character gives "Red-Blue".
     */
    fun getAppliedFiltersSummary(): String {
        if (appliedFilters.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for ((_, value) in appliedFilters) {
            builder.append("-").append(value.getFilterString())
        }
        var summary = builder.toString()
        if (summary.length > 1) {
            summary = summary.substring(1)
        }
        return summary
    }

    fun getDataModelCount(): Int {
        return dataModels.size
    }

    fun isCloseout(): Boolean {
        return isCloseout
    }

    fun isOpenbox(): Boolean {
        return isOpenbox
    }

    fun hasNoDataModels(): Boolean {
        return dataModels.isEmpty()
    }

    /**
     * For a range option, both the low and high editors are configured back to their default value
     * before the option is unchecked.
     */
    fun removeAppliedFilter(dataModel: FilterOption) {
        if (dataModel is RangeFilterOption) {
            // Reset both range editors to their bounds
            dataModel.highEditor.configure(dataModel.highEditor.getDefaultIntValue(), dataModel.highEditor.getDefaultIntValue(), dataModel.highEditor.getUnitName())
            dataModel.lowEditor.configure(dataModel.lowEditor.getDefaultIntValue(), dataModel.lowEditor.getDefaultIntValue(), dataModel.lowEditor.getUnitName())
        }
        dataModel.setCheckedAndRefresh(false)
        // When no exact key exists, the first stored key in sorted order that starts with this
        // option's filterKey is removed; if none does, the map stays unchanged.
        if (appliedFilters.remove(dataModel.filterKey) == null) {
            // Try to remove option by matching the start of its key
            appliedFilters.keys.firstOrNull { it.startsWith(dataModel.filterKey) }?.let {
                appliedFilters.remove(it)
            }
        }
    }

    fun setCloseout(isCloseout: Boolean) {
        this.isCloseout = isCloseout
    }

    fun setOpenbox(isOpenbox: Boolean) {
        this.isOpenbox = isOpenbox
    }

    /**
     * Stores the response, rebuilds categories and applied filters from it, merges grouped
     * categories, collects featured options, and finally notifies the listener.
     */
    fun setWfRefine(wfRefine: WFRefine) {
        this.wfRefine = wfRefine
        // With no attributes, the response is still stored, but the previous categories and
        // applied filters remain and no listener is notified.
        if (wfRefine.attributes.isEmpty()) {
            // Do not process data that has no attributes
            return
        }
        // Clear filters
        this.appliedFilters.clear()
        this.dataModels.clear()
        this.dataModelsWithMoreOptions.clear()

        wfRefine.attributes
                .filter { it.hasDisplayableOptions }
                .forEach { attribute ->
                    val filterCategory = FilterCategory(attribute)
                    if (filterCategory.getMoreOptionsUrl() != null || filterCategory.hasMoreOptions()) {
                        dataModelsWithMoreOptions.add(filterCategory)
                    }

                    // A range attribute yields one RangeFilterOption; any other attribute yields
                    // one FilterOption per option that is not hidden.
                    if (attribute.isRange) {
                        filterCategory.addFilterOption(RangeFilterOption(filterCategory, attribute))
                    } else {
                        attribute.options.filter { !it.hidden }.forEach { option ->
                            filterCategory.addFilterOption(FilterOption(option, filterCategory))
                        }
                    }

                    // The 3D Images attribute is only shown when ARCore is supported and the attribute has options
                    if (THREE_D_ATTRIBUTE != filterCategory.getFilterCategory().name ||
                            (isARCoreSupported && filterCategory.getFilterCategory().options.isNotEmpty())) {
                        dataModels[filterCategory.categoryId] = filterCategory

                        // Options already checked in the response are added back into
                        // appliedFilters here.
                        val filteredDataModels = filterCategory.getFilterOptions().filter { it.isChecked }
                        filteredDataModels.forEach { filterOption -> applyFilterOption(filterOption) }
                    }
                }

        // Iterating in insertion order makes the first category of each group the container, and
        // later categories with the same group id are folded into it.
        val combinedDataModels = com.google.gson.internal.LinkedTreeMap<String, FilterCategory>()
        for ((key, dataModel) in dataModels) {
            val attrGroupId = dataModel.getFilterCategory().attributeGroupId
            if (!attrGroupId.isNullOrEmpty()) {
                // Runs for every grouped category, including those whose options are later
                // appended to another category.
                dataModel.updateOptionSubheaders()
                dataModel.saveOriginalCategory()

                /** if a data model exists for a given attrGroupId we combine
                 * the existing model with our new model's options else we store this model */
                val combinedModel = combinedDataModels[attrGroupId]
                if (combinedModel != null) {
                    dataModel.getFilterOptions().forEach {
                        combinedModel.addFilterOption(it)
                    }
                } else {
                    // resetRange runs only on the category that becomes the container for its
                    // group.
                    dataModel.resetRange()
                    combinedDataModels[attrGroupId] = dataModel
                }
            } else {
                combinedDataModels[key] = dataModel
            }
        }
        // The same map instance is refilled rather than replaced.
        dataModels.clear()
        dataModels.putAll(combinedDataModels)

        val allFilterDataModels = dataModels.values.flatMap { it.getFilterOptions() }
        // Store the ships-in-time and special offer option data models
        deprecatedShipsInTimeRefineOptionDataModel = allFilterDataModels.findLast { it?.optionName?.startsWith(SHIPS_IN_TIME_REFINE_OPTION_NAME) == true }
        deprecatedSpecialOfferSaleOptionRefineDataModel = allFilterDataModels.findLast { it?.option?.featured ?: false}
        // This list is rebuilt from the latest response;
        // setOptionSelectedById prefers the latest match.
        specialOfferSaleOptionRefineDataModels.clear()
        // Keeps every featured option, in category order, so setOptionSelectedById can look
        // options up by optionId.
        specialOfferSaleOptionRefineDataModels.addAll(allFilterDataModels.filter { it?.option?.featured ?: false })

        notifyListener()
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    /**
     * Notifies right away, so a listener set after a response arrives still receives the current
     * state.
     */
    fun setFilteredDataListener(filteredDataListener: FilteredDataListener?) {
        this.filteredDataListener = filteredDataListener
        notifyListener()
    }

    companion object {
        const val SHIPS_IN_TIME_REFINE_OPTION_NAME = "Dec 24"
        private const val THREE_D_ATTRIBUTE = "3D Images"
        private const val EMPTY_CAT_ID = ""
    }
}
