/*
 * Holds an optional main image alongside the list of all images.
 */
package app.pdp.model

import d.a.z.optional.Optional

data class PDPImages(val main: Optional<PDPImage>, val all: List<PDPImage>)
