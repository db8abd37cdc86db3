/*
 * Lets code in app.callbacks use listeners.ItemClickListener under its short name.
 */
package app.callbacks

typealias ItemClickListener = listeners.ItemClickListener
