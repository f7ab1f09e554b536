/*
 * Text-with-link content whose five strings all default to empty.
 */
package app.selrevik.model

class TextWithCtaData(val subtitle: String = "", val title: String = "", val trackingKey: String = "", val url: String = "", val ctaCopy: String = "")
