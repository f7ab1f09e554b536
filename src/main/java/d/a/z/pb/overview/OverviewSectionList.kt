/*
 * Holds the display-ready overview entries in the order they are shown.
 */
package d.a.z.pb.overview

class OverviewSectionList(val items: List<ProductOverviewText>)
