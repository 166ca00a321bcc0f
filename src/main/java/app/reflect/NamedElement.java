/*
 * A Kotlin classifier with annotations that also reports a string label.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

public interface NamedElement extends KClassifier, KAnnotatedElement {
    String getLabel();
}
