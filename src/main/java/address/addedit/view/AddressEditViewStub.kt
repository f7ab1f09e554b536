/*
 * Class implementing AddressRouter that declares no members of its own.
 */
package address.addedit.view

class AddressEditViewStub : AddressRouter
