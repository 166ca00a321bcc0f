/*
 * A mutable receiver property: adds to DelegatedProperty a setter typed as a two-argument
 * function.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KMutableProperty;

public interface PropertyTraits extends DelegatedProperty, PropertyBase {
    Setter getSetter();

    public interface Setter extends KMutableProperty.Setter, Function2 {
    }
}
