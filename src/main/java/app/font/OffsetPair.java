/*
 * Holds two values read as a pair, which the 32-bit and 64-bit subclass constructors fill.
 */
package app.font;

public abstract class OffsetPair {
  public long first;
  public long second;
}
