/*
 * Declares a single property that exposes the Java Class behind a reference.
 */
package app.runtime

interface ClassProvider {
    val javaClass: Class<*>
}
