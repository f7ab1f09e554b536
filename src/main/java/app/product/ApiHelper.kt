/*
 * Declares an empty ApiHelper class with no members or behavior.
 */
package app.product

class ApiHelper
