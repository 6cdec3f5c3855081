// Stand-in for the Oracle ADF Business Components runtime, which no registry serves.
package oracle.jbo.domain;

import java.sql.Timestamp;

/**
 * A date and time value of an attribute.
 */
public class Date {
    private final Timestamp value;

    private Date(Timestamp value) {
        this.value = value;
    }

    /**
     * @return now, as a Date.
     */
    public static Date getCurrentDate() {
        return new Date(new Timestamp(System.currentTimeMillis()));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
