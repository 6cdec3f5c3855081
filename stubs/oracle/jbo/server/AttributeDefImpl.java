// Stand-in for the Oracle ADF Business Components runtime, which no registry serves.
package oracle.jbo.server;

/**
 * One attribute of an entity definition: its name and its index, the position in the definition.
 */
public class AttributeDefImpl {
    private final String name;
    private final int index;

    AttributeDefImpl(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
