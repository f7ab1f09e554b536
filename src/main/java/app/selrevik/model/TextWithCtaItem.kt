/*
 * A text-with-link homepage entry whose five fields all default to null, with subtitle and copy
 * kept private.
 */
package app.selrevik.model

class TextWithCtaItem(val title: String? = null,
                      private val subtitle: String? = null,
                      val url: String? = null,
                      private val ctaCopy: String? = null,
                      val trackingKey: String? = null) : SelreVikItem("HomepageTextWithCtaLink")
