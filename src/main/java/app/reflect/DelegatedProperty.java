/*
 * A property read from a receiver that also exposes its delegate and a getter, which is itself a
 * one-argument function.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface DelegatedProperty extends PropertyBase, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Getter getGetter();

    public interface Getter extends PropertyBase.Getter, Function1 {
    }
}
