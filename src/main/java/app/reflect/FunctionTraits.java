/*
 * Adds the Kotlin function modifiers external, infix, inline, operator and suspend to Invocable's
 * description of a callable.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionTraits extends Invocable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // app.reflect.Invocable
    boolean isSuspend();
}
