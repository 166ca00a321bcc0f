/*
 * A callable property with const and lateinit flags and a function-like getter.
 */
package app.reflect;

public interface PropertyBase extends Invocable {
    boolean isConst();

    boolean isLateinit();

    public interface Getter extends FunctionTraits {
    }
}
