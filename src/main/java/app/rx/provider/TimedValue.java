/*
 * An immutable triple of a value, a time and the time's unit, compared and hashed by all three
 * fields.
 */
package app.rx.provider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedValue {
    public final long time;
    public final Object value;
    public final TimeUnit unit;

    public TimedValue(Object value, long time, TimeUnit unit) {
        // value and unit must be non-null. time is not checked and may be any long, including a
        // negative one.
        Objects.requireNonNull(value, "value is null");
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    public long getTime() {
        return this.time;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimedValue) {
            TimedValue timedValue = (TimedValue) obj;
            return Objects.equals(this.value, timedValue.value) && this.time == timedValue.time && Objects.equals(this.unit, timedValue.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int valueHash = this.value.hashCode();
        long time = this.time;
        // Combines the value hash, the time folded to an int and the unit hash using the
        // multiplier 31. equals compares the same three fields, so equal objects give equal
        // hashes.
        return (((valueHash * 31) + ((int) (time ^ (time >>> 31)))) * 31) + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
