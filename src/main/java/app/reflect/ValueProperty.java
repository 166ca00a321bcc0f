/*
 * A property read with no receiver, which can also be used as a zero-argument function.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ValueProperty extends PropertyBase, Function0 {
    Object get();
}
