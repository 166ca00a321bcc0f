// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// serves: the members the generated-style binding classes and the screens call.
package androidx.databinding;

public interface DataBindingComponent {
}
