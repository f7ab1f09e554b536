/*
 * Declares an empty class with no members or behavior.
 */
package app.basicinfo.di

class BasicInfoModuleHolder
