// Stand-in for the Oracle ADF Business Components runtime and its database, which no registry
// serves.
package oracle.jbo.server;

import oracle.jbo.AttributeList;

/**
 * One row of an entity: its attribute slots by index, its state, and how it is posted to the
 * definition's table.
 */
public class EntityImpl {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    static final int STATUS_UNMODIFIED = 0;
    static final int STATUS_NEW = 1;
    static final int STATUS_MODIFIED = 2;
    static final int STATUS_DELETED = 3;

    private EntityDefImpl def;
    private int status;
    private Object[] values;

    void init(EntityDefImpl def, int status, Object[] values) {
        this.def = def;
        this.status = status;
        this.values = values;
    }

    protected Object getAttributeInternal(int index) {
        return values[index];
    }

    /**
     * The first change to a row read from the table locks it and marks it changed.
     */
    protected void setAttributeInternal(int index, Object value) {
        if (status == STATUS_UNMODIFIED) {
            lock();
            status = STATUS_MODIFIED;
        }
        values[index] = value;
    }

    public Object getAttribute(String name) {
        AttributeDefImpl attrDef = def.findAttributeDef(name);
        try {
            return getAttrInvokeAccessor(attrDef.getIndex(), attrDef);
        } catch (Exception e) {
            throw rethrown(e);
        }
    }

    public void setAttribute(String name, Object value) {
        AttributeDefImpl attrDef = def.findAttributeDef(name);
        try {
            setAttrInvokeAccessor(attrDef.getIndex(), value, attrDef);
        } catch (Exception e) {
            throw rethrown(e);
        }
    }

    private static RuntimeException rethrown(Exception e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    /**
     * Sets the list's values by name.
     */
    protected void create(AttributeList attributeList) {
        for (String name : attributeList.getAttributeNames()) {
            setAttribute(name, attributeList.getAttribute(name));
        }
    }

    /**
     * The stand-in has no lock to take.
     */
    public void lock() {
    }

    public void remove() {
        status = STATUS_DELETED;
    }

    /**
     * Writes the row's values into the table under its key, or deletes it there.
     */
    protected void doDML(int operation, TransactionEvent e) {
        if (operation == DML_DELETE) {
            def.delete(values);
        } else {
            def.write(values);
        }
    }

    /**
     * Posts what the row's state needs (created: insert, changed: update, removed: delete), then
     * marks it posted.
     */
    public void postChanges(TransactionEvent e) {
        if (status == STATUS_NEW) {
            doDML(DML_INSERT, e);
        } else if (status == STATUS_MODIFIED) {
            doDML(DML_UPDATE, e);
        } else if (status == STATUS_DELETED) {
            doDML(DML_DELETE, e);
        }
        status = STATUS_UNMODIFIED;
    }
}
