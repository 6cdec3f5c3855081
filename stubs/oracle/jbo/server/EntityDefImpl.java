// Stand-in for the Oracle ADF Business Components runtime and its database, which no registry
// serves.
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An entity definition, read from the XML file of its full name on the classpath: its attributes
 * in order, the ones that form the primary key, and the row class. The posted rows are kept in
 * memory under their Key, in place of the database table.
 */
public class EntityDefImpl {
    private static final Map<String, EntityDefImpl> definitions = new HashMap<>();

    private final List<AttributeDefImpl> attributes = new ArrayList<>();
    private final List<Integer> keyIndexes = new ArrayList<>();
    private final Class<?> rowClass;
    private final Map<Key, Object[]> table = new HashMap<>();

    private EntityDefImpl(Element entity) throws ClassNotFoundException {
        NodeList nodes = entity.getElementsByTagName("Attribute");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element attribute = (Element) nodes.item(i);
            attributes.add(new AttributeDefImpl(attribute.getAttribute("Name"), i));
            if (Boolean.parseBoolean(attribute.getAttribute("PrimaryKey"))) {
                keyIndexes.add(i);
            }
        }
        rowClass = Class.forName(entity.getAttribute("RowClass"));
    }

    /**
     * Finds the definition of this full name, such as a.b.MyEO, read once from a/b/MyEO.xml.
     */
    public static synchronized EntityDefImpl findDefObject(String fullName) {
        EntityDefImpl def = definitions.get(fullName);
        if (def == null) {
            String path = fullName.replace('.', '/') + ".xml";
            try (InputStream in = EntityDefImpl.class.getClassLoader().getResourceAsStream(path)) {
                def = new EntityDefImpl(DocumentBuilderFactory.newInstance()
                                        .newDocumentBuilder().parse(in).getDocumentElement());
            } catch (Exception e) {
                throw new IllegalStateException("Can't read entity definition " + path, e);
            }
            definitions.put(fullName, def);
        }
        return def;
    }

    /**
     * Creates a new row of the row class and hands it the attribute list through create().
     */
    public EntityImpl createInstance(AttributeList attributeList) {
        EntityImpl row = newRow(EntityImpl.STATUS_NEW, new Object[attributes.size()]);
        row.create(attributeList);
        return row;
    }

    /**
     * @return a row read from the table with this key, or null when there is none.
     */
    public synchronized EntityImpl findByPrimaryKey(Key key) {
        Object[] values = table.get(key);
        return values == null ? null : newRow(EntityImpl.STATUS_UNMODIFIED, values.clone());
    }

    private EntityImpl newRow(int status, Object[] values) {
        try {
            EntityImpl row = (EntityImpl) rowClass.getDeclaredConstructor().newInstance();
            row.init(this, status, values);
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create a row of " + rowClass, e);
        }
    }

    AttributeDefImpl findAttributeDef(String name) {
        for (AttributeDefImpl attribute : attributes) {
            if (attribute.getName().equals(name)) {
                return attribute;
            }
        }
        throw new IllegalArgumentException("No attribute " + name);
    }

    private Key keyOf(Object[] values) {
        Object[] parts = new Object[keyIndexes.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = values[keyIndexes.get(i)];
        }
        return new Key(parts);
    }

    synchronized void write(Object[] values) {
        table.put(keyOf(values), values.clone());
    }

    synchronized void delete(Object[] values) {
        table.remove(keyOf(values));
    }
}
