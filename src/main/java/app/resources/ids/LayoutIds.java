/*
 * Holds one named int constant as a fixed literal rather than an R reference.
 */
package app.resources.ids;

public abstract class LayoutIds {
  public static final int singleId = 2131558911;
}
