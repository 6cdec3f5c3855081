// Stand-in for the Oracle ADF Business Components runtime, which no registry serves.
package oracle.jbo;

import java.util.Arrays;

/**
 * The key of a row: its key attributes' values, in the definition's order. Keys with equal values
 * are equal.
 */
public class Key {
    private final Object[] values;

    public Key(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(values, ((Key) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
