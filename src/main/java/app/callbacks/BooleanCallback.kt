/*
 * Lets code in app.callbacks use callbacks.BooleanCallback under its short name.
 */
package app.callbacks

typealias BooleanCallback = callbacks.BooleanCallback
