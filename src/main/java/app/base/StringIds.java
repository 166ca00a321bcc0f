/*
 * Holds a single named int constant given as a fixed literal.
 */
package app.base;

public abstract class StringIds {
  public static final int singleId = 2132017475;
}
