package dalvavik.model.entities;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

public class FinAccNaEOImpl extends EntityImpl {
    public void lock() {
    }

    @Override
    protected void doDML(int operation, TransactionEvent e) {
        // Only updates are stamped. Inserts get their creating user from create(), and deletes are
        // left unchanged. The stamp is set before super.doDML so the new modifier and time are
        // part of the same UPDATE.
        if (operation == DML_UPDATE) {
            // The page-flow value must parse as an int, or Integer.parseInt throws
            // NumberFormatException and the row is not written.
            setUsrIdMod(Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}")));
            setUsrIdModDt(new Date(Date.getCurrentDate()));
        }

        super.doDML(operation, e);
    }

    @Override
    public void remove() {
        super.remove();
    }


    public enum AttributesEnum {
        AccId {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccId();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccId((Integer) value);
            }
        }
        ,
        AccSlocId {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccSlocId();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccSlocId((Integer) value);
            }
        }
        ,
        AccNm {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccNm();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccNm((String) value);
            }
        }
        ,
        AccAlias {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccAlias();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccAlias((String) value);
            }
        }
        ,
        AccLegCode {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccLegCode();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccLegCode((String) value);
            }
        }
        ,
        AccType {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccType();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccType((Integer) value);
            }
        }
        ,
        PartOfBdgt {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getPartOfBdgt();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setPartOfBdgt((String) value);
            }
        }
        ,
        BdgtCalcLogic {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getBdgtCalcLogic();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setBdgtCalcLogic((String) value);
            }
        }
        ,
        UsrIdCreate {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getUsrIdCreate();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setUsrIdCreate((Integer) value);
            }
        }
        ,
        UsrIdCreateDt {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                // UsrIdCreateDt has no typed setter in this class, so the value is written
                // straight to the attribute slot with no cast.
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        UsrIdMod {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getUsrIdMod();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setUsrIdMod((Integer) value);
            }
        }
        ,
        UsrIdModDt {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getUsrIdModDt();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setUsrIdModDt((Date) value);
            }
        }
        ,
        AccMultInst {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccMultInst();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccMultInst((String) value);
            }
        }
        ,
        AccActv {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccActv();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccActv((String) value);
            }
        }
        ,
        AccTypeId {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccTypeId();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccTypeId((Integer) value);
            }
        }
        ,
        AccCldId {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccCldId();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccCldId((String) value);
            }
        }
        ,
        HoOrgId {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getHoOrgId();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setHoOrgId((String) value);
            }
        }
        ,
        AccNmTrans {
            @Override
            public Object get(FinAccNaEOImpl obj) {
                return obj.getAccNmTrans();
            }

            @Override
            public void put(FinAccNaEOImpl obj, Object value) {
                obj.setAccNmTrans((String) value);
            }
        };
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(FinAccNaEOImpl object);

        public abstract void put(FinAccNaEOImpl object, Object value);

        /**
         * The attribute index is firstIndex plus the constant's position, so the order of the
         * constants must match the attribute order in the entity definition. With firstIndex 0,
         * AccNm (third constant) maps to index 2 and AccNmTrans maps to 17. Inserting or
         * reordering a constant shifts every index after it.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last index handled here. With firstIndex 0 and 18 constants, this is 18.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * Caches the array because values() returns a new copy on every call, and this runs on
         * each attribute access through the accessors below.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These are read once when the class is initialised and rely on the same ordinal order as
     * AttributesEnum.
     */
    public static final int ACCID = AttributesEnum.AccId.index();
    public static final int ACCSLOCID = AttributesEnum.AccSlocId.index();
    public static final int ACCNM = AttributesEnum.AccNm.index();
    public static final int ACCALIAS = AttributesEnum.AccAlias.index();
    public static final int ACCLEGCODE = AttributesEnum.AccLegCode.index();
    public static final int ACCTYPE = AttributesEnum.AccType.index();
    public static final int PARTOFBDGT = AttributesEnum.PartOfBdgt.index();
    public static final int BDGTCALCLOGIC = AttributesEnum.BdgtCalcLogic.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int ACCMULTINST = AttributesEnum.AccMultInst.index();
    public static final int ACCACTV = AttributesEnum.AccActv.index();
    public static final int ACCTYPEID = AttributesEnum.AccTypeId.index();
    public static final int ACCCLDID = AttributesEnum.AccCldId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int ACCNMTRANS = AttributesEnum.AccNmTrans.index();

    /**
     * This is the default constructor.
     */
    public FinAccNaEOImpl() {
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Finds the entity definition registered under this fully qualified name. Renaming the
        // definition requires changing this string.
        return EntityDefImpl.findDefObject("dalvavik.model.entities.FinAccNaEO");
    }

    /**
     * Gets the attribute value for AccId, using the alias name AccId.
     * @return the value of AccId
     */
    public Integer getAccId() {
        return (Integer) getAttributeInternal(ACCID);
    }

    /**
     * Sets <code>value</code> as attribute value for AccId.
     * @param value value to set the AccId
     */
    public void setAccId(Integer value) {
        setAttributeInternal(ACCID, value);
    }

    /**
     * Gets the attribute value for AccSlocId, using the alias name AccSlocId.
     * @return the value of AccSlocId
     */
    public Integer getAccSlocId() {
        return (Integer) getAttributeInternal(ACCSLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for AccSlocId.
     * @param value value to set the AccSlocId
     */
    public void setAccSlocId(Integer value) {
        setAttributeInternal(ACCSLOCID, value);
    }

    /**
     * Gets the attribute value for AccNm, using the alias name AccNm.
     * @return the value of AccNm
     */
    public String getAccNm() {
        return (String) getAttributeInternal(ACCNM);
    }

    /**
     * Sets <code>value</code> as attribute value for AccNm.
     * @param value value to set the AccNm
     */
    public void setAccNm(String value) {
        // Account names are always stored in upper case. Null passes through unchanged.
        setAttributeInternal(ACCNM, value == null ? null : value.toUpperCase());
    }

    /**
     * Gets the attribute value for AccAlias, using the alias name AccAlias.
     * @return the value of AccAlias
     */
    public String getAccAlias() {
        return (String) getAttributeInternal(ACCALIAS);
    }

    /**
     * Sets <code>value</code> as attribute value for AccAlias.
     * @param value value to set the AccAlias
     */
    public void setAccAlias(String value) {
        setAttributeInternal(ACCALIAS, value);
    }

    /**
     * Gets the attribute value for AccLegCode, using the alias name AccLegCode.
     * @return the value of AccLegCode
     */
    public String getAccLegCode() {
        return (String) getAttributeInternal(ACCLEGCODE);
    }

    /**
     * Sets <code>value</code> as attribute value for AccLegCode.
     * @param value value to set the AccLegCode
     */
    public void setAccLegCode(String value) {
        setAttributeInternal(ACCLEGCODE, value);
    }

    /**
     * Gets the attribute value for AccType, using the alias name AccType.
     * @return the value of AccType
     */
    public Integer getAccType() {
        return (Integer) getAttributeInternal(ACCTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for AccType.
     * @param value value to set the AccType
     */
    public void setAccType(Integer value) {
        setAttributeInternal(ACCTYPE, value);
    }

    /**
     * Gets the attribute value for PartOfBdgt, using the alias name PartOfBdgt.
     * @return the value of PartOfBdgt
     */
    public String getPartOfBdgt() {
        return (String) getAttributeInternal(PARTOFBDGT);
    }

    /**
     * Sets <code>value</code> as attribute value for PartOfBdgt.
     * @param value value to set the PartOfBdgt
     */
    public void setPartOfBdgt(String value) {
        setAttributeInternal(PARTOFBDGT, value);
    }

    /**
     * Gets the attribute value for BdgtCalcLogic, using the alias name BdgtCalcLogic.
     * @return the value of BdgtCalcLogic
     */
    public String getBdgtCalcLogic() {
        return (String) getAttributeInternal(BDGTCALCLOGIC);
    }

    /**
     * Sets <code>value</code> as attribute value for BdgtCalcLogic.
     * @param value value to set the BdgtCalcLogic
     */
    public void setBdgtCalcLogic(String value) {
        setAttributeInternal(BDGTCALCLOGIC, value);
    }

    /**
     * Gets the attribute value for UsrIdCreate, using the alias name UsrIdCreate.
     * @return the value of UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for UsrIdCreateDt, using the alias name UsrIdCreateDt.
     * @return the value of UsrIdCreateDt
     */
    public Date getUsrIdCreateDt() {
        return (Date) getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Gets the attribute value for UsrIdMod, using the alias name UsrIdMod.
     * @return the value of UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer) getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for UsrIdModDt, using the alias name UsrIdModDt.
     * @return the value of UsrIdModDt
     */
    public Date getUsrIdModDt() {
        return (Date) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Date value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for AccMultInst, using the alias name AccMultInst.
     * @return the value of AccMultInst
     */
    public String getAccMultInst() {
        return (String) getAttributeInternal(ACCMULTINST);
    }

    /**
     * Sets <code>value</code> as attribute value for AccMultInst.
     * @param value value to set the AccMultInst
     */
    public void setAccMultInst(String value) {
        setAttributeInternal(ACCMULTINST, value);
    }

    /**
     * Gets the attribute value for AccActv, using the alias name AccActv.
     * @return the value of AccActv
     */
    public String getAccActv() {
        return (String) getAttributeInternal(ACCACTV);
    }

    /**
     * Sets <code>value</code> as attribute value for AccActv.
     * @param value value to set the AccActv
     */
    public void setAccActv(String value) {
        setAttributeInternal(ACCACTV, value);
    }

    /**
     * Gets the attribute value for AccTypeId, using the alias name AccTypeId.
     * @return the value of AccTypeId
     */
    public Integer getAccTypeId() {
        return (Integer) getAttributeInternal(ACCTYPEID);
    }

    /**
     * Sets <code>value</code> as attribute value for AccTypeId.
     * @param value value to set the AccTypeId
     */
    public void setAccTypeId(Integer value) {
        setAttributeInternal(ACCTYPEID, value);
    }

    /**
     * Gets the attribute value for AccCldId, using the alias name AccCldId.
     * @return the value of AccCldId
     */
    public String getAccCldId() {
        return (String) getAttributeInternal(ACCCLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for AccCldId.
     * @param value value to set the AccCldId
     */
    public void setAccCldId(String value) {
        setAttributeInternal(ACCCLDID, value);
    }

    /**
     * Gets the attribute value for HoOrgId, using the alias name HoOrgId.
     * @return the value of HoOrgId
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for AccNmTrans, using the alias name AccNmTrans.
     * @return the value of AccNmTrans
     */
    public String getAccNmTrans() {
        return (String) getAttributeInternal(ACCNMTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for AccNmTrans.
     * @param value value to set the AccNmTrans
     */
    public void setAccNmTrans(String value) {
        setAttributeInternal(ACCNMTRANS, value);
    }

    /**
     * getAttrInvokeAccessor: reads an attribute through its accessor.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes in [firstIndex, count) are served by the enum's typed getters. For example, 11
        // goes to UsrIdModDt. Anything outside that range, such as 18 or a negative index, is left
        // to the framework.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: writes an attribute through its accessor.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range rule as the getter. The early return stops the framework setter from writing
        // the value a second time.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this,
                                                                           value);
            // A value of the wrong type fails here with ClassCastException from the enum's cast,
            // not later in the framework.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }


    /**
     * Creates a Key object based on given key constituents.
     * @return Key
     */
    public static Key createPrimaryKey(Integer accId, Integer accSlocId,
                                       String accCldId, String hoOrgId) {
        return new Key(new Object[] { accId, accSlocId, accCldId, hoOrgId });
    }

    /**
     * Fills in three of the four key parts (service location, cloud id and head-office org) and
     * the creating user from page-flow scope. The caller only supplies the account id.
     */
    @Override
    protected void create(AttributeList attributeList) {
        // GLBL_APP_USR and GLBL_APP_SERV_LOC must resolve to numeric text, or parseInt throws
        // NumberFormatException and no row is created.
        Integer UserId = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String org_id = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
        String cld_id = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        Integer sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));

        setUsrIdCreate(UserId);
        setHoOrgId(org_id);
        setAccCldId(cld_id);
        setAccSlocId(sloc_id);

        // The framework's create runs after these attributes are set, so they are already in place
        // when it processes the attribute list.
        super.create(attributeList);
    }
    
    /**
     * Evaluates an EL expression against the current JSF request and returns its value as text. It
     * needs an active FacesContext. The expression must resolve to a non-null value, because
     * toString is called on the result.
     */
    public String resolvEl(String expression) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        // The expected type Object leaves the value unconverted, and toString then produces the
        // text form. A numeric scope value comes back as its digits.
        ValueExpression valueExp = elFactory.createValueExpression(elContext, expression,
                                                                   Object.class);
        return valueExp.getValue(elContext).toString();

    }



}
