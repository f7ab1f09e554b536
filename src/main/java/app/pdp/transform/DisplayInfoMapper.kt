/*
 * Converts a nullable WFDisplayInfo into a PDPDisplayInfo and returns null for null input. Warning
 * URLs become a plain list, specification and measurement groups become title-to-value maps keyed
 * by group title, and price copy is kept only when not blank.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.common.optional.filterNotBlank
import com.eldaza.models.responses.WFDisplayInfo

internal class DisplayInfoMapper : Converter2<WFDisplayInfo?, DisplayInfo?> {
    override fun map(input: WFDisplayInfo?): DisplayInfo? = input?.let {
        DisplayInfo(
            chemicalWarning = DisplayInfo.ChemicalWarning(
                messageTemplate = it.chemicalWarning?.messageTemplate,
                urls = it.chemicalWarning?.urls?.map { url ->
                    DisplayInfo.ChemicalWarning.Url(
                        tag = url.tag.orEmpty(),
                        url = url.url.orEmpty()
                    )
                } ?: listOf()
            ),
            features = mutableMapOf<String, Map<String, String>>().apply {
                it.specifications?.forEach { specificationGroup ->
                    val groupSpecifications = mutableMapOf<String, String>()
                    // Each element of a group's specifications is itself a list. Entries in it
                    // with a null title or value are skipped, and a repeated title keeps the last
                    // value seen.
                    specificationGroup.specifications?.forEach { spec ->
                        spec.filter { it.title != null }
                            .filter { it.value != null }
                            .forEach { groupSpecifications[it.title!!] = it.value!! }
                    }
                    // A group without a title is stored under the empty string, so two untitled
                    // groups overwrite each other. A group whose entries were all dropped still
                    // gets an empty map.
                    put(specificationGroup.title.orEmpty(), groupSpecifications)
                }
            },
            measurements = mutableMapOf<String, Map<String, String>>().apply {
                it.measurements?.forEach { measurement ->
                    val tags = mutableMapOf<String, String>()
                    measurement.tags?.forEach { tag ->
                        if (!tag.isAdminOnly && !tag.title.isBlank()) {
                            tags[tag.title] = tag.value
                        }
                    }
                    put(measurement.title.orEmpty(), tags)
                }
            },
            priceCopy = it.priceCopy.filterNotBlank { copy -> copy.isNotBlank() }
        )
    }

}
