/*
 * Display text and target URL for one link placeholder.
 */
package d.a.a.a.c.model

class LinkData(
    val text: String,
    val url: String,
)
