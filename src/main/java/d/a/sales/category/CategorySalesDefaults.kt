/*
 * Abstract class whose only member is an empty companion object.
 */
package d.a.sales.category

abstract class CategorySalesDefaults {

    companion object
}
