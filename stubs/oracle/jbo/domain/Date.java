// Stand-in for the Oracle ADF Business Components runtime, which no registry serves.
package oracle.jbo.domain;

import java.sql.Timestamp;

/**
 * A date and time value of an attribute.
 */
public class Date {
    private final Timestamp value;

    public Date(java.sql.Date value) {
        this.value = new Timestamp(value.getTime());
    }

    /**
     * @return now, as a plain SQL date.
     */
    public static java.sql.Date getCurrentDate() {
        return new java.sql.Date(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
