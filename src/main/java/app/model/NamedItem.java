/*
 * Base type for any object that can report a name as a string.
 */
package app.model;

public abstract class NamedItem {

  public abstract String getName();
}
