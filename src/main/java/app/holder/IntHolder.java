/*
 * A mutable holder for two int fields, count and value, which can be read and written directly or
 * through the getters and setters.
 */
package app.holder;

public final class IntHolder {
    public int count;
    public int value;

    public final int getValue() {
        return this.value;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
