package app.reflect;

import l6.ClickCallback;

/**
 * Property read from a given receiver; getDelegate returns that receiver's delegate object.
 */
public interface DelegatedProperty extends PropertyBase, ClickCallback {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Getter getGetter();

    public interface Getter extends PropertyBase.Getter, ClickCallback {
    }
}
