/*
 * Wraps one non-null object as a Glide Resource that reports the object's runtime class and a
 * fixed size of 1, and frees nothing on recycle.
 */
package image.resource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public abstract class SimpleResource implements Resource {

    public final Object value;

    public SimpleResource(Object value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public Class getResourceClass() {
        return value.getClass();
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
