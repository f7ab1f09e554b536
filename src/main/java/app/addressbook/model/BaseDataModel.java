/*
 * Adds a type parameter naming the matching response type; behavior comes from the extended base
 * class.
 */
package app.addressbook.model;

public abstract class BaseDataModel<T> extends app.databinding26.model.BaseDataModel {
}
