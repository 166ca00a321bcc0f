package app.reflect;

import l6.Function2;

/**
 * Adds a Setter to a delegated property; the Setter is also a Function2.
 */
public interface PropertyTraits extends DelegatedProperty, PropertyBase {
    Setter getSetter();

    public interface Setter extends PropertySetter, Function2 {
    }
}
