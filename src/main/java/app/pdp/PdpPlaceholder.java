/*
 * Empty public class with no fields, methods or behavior.
 */
package app.pdp;

public class PdpPlaceholder { }
