/*
 * Empty marker interface that types implement to be handled as block models.
 */
package blockbuilder.model

interface BlockModel
