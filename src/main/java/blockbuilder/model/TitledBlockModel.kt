/*
 * Extends BlockModel with the string id and title that titled blocks expose.
 */
package blockbuilder.model

interface TitledBlockModel : BlockModel {
    val id: String
    val title: String
}
