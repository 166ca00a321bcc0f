package app.reflect;

/**
 * Adds a label string to a Classifier that is also a ReflectElement.
 */
public interface NamedElement extends Classifier, ReflectElement {
    String getLabel();
}
