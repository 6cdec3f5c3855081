// Stand-in for the Oracle ADF Business Components runtime, which no registry serves.
package oracle.jbo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Attribute names with their values, in the order they were set, handed to create().
 */
public class AttributeList {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setAttribute(String name, Object value) {
        values.put(name, value);
    }

    public Object getAttribute(String name) {
        return values.get(name);
    }

    public String[] getAttributeNames() {
        return values.keySet().toArray(new String[0]);
    }
}
