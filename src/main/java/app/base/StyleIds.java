/*
 * Holds two named int constants given as fixed literals, not read from R.
 */
package app.base;

public abstract class StyleIds {
  public static final int firstId = 2131820544;

  public static final int secondId = 2131820545;
}
