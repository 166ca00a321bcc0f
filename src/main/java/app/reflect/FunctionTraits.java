package app.reflect;

import y5.FunctionDelegate;

/**
 * Function-level flags on top of Invocable; isSuspend is only redeclared here.
 */
public interface FunctionTraits extends Invocable, FunctionDelegate {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // app.reflect.Invocable
    boolean isSuspend();
}
