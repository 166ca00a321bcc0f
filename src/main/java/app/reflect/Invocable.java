package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * Reflected callable member. call takes positional arguments and callBy takes a map.
 */
public interface Invocable extends ReflectElement {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    TypeDescriptor getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
