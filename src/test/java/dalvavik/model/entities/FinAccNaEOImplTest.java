/*
 * Checks FinAccNaEOImpl through its definition, after each test sets the page flow with
 * enterPageFlow. The tests cover that create takes creator and key values from the page flow, that
 * only an update post stamps modifier values, that attributes convert by name, and that lookups
 * need the full key. Rows are built through create and read back through stored.
 */
package dalvavik.model.entities;

import static dalvavik.example.FinAccNaExample.enterPageFlow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.jbo.AttributeList;
import oracle.jbo.domain.Date;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

import org.junit.jupiter.api.Test;

class FinAccNaEOImplTest {
    private final EntityDefImpl def = FinAccNaEOImpl.getDefinitionObject();
    private final TransactionEvent post = new TransactionEvent();

    private EntityImpl create(int accId) {
        AttributeList attributes = new AttributeList();
        attributes.setAttribute("AccId", accId);
        attributes.setAttribute("AccNm", "cash");
        return def.createInstance(attributes);
    }

    /**
     * The key parts follow the page flow 12, HO1, CLD1, in the order account id, SLOC, CLD, ORG;
     * only posted rows are found.
     */
    private EntityImpl stored(int accId) {
        return def.findByPrimaryKey(FinAccNaEOImpl.createPrimaryKey(accId, 12, "CLD1", "HO1"));
    }

    @Test
    void createTakesPageFlowValues() {
        enterPageFlow("7", "12", "HO1", "CLD1");
        EntityImpl row = create(1);
        assertEquals(1, row.getAttribute("AccId"));
        // The user string "7" reads back as Integer 7, so the row converts page-flow strings.
        assertEquals(7, row.getAttribute("UsrIdCreate"));
        assertEquals(12, row.getAttribute("AccSlocId"));
        assertEquals("CLD1", row.getAttribute("AccCldId"));
        assertEquals("HO1", row.getAttribute("HoOrgId"));

        enterPageFlow("bob", "12", "HO1", "CLD1");
        assertThrows(NumberFormatException.class, () -> create(2));
        assertNull(stored(2));
    }

    @Test
    void postStampsOnlyUpdates() {
        enterPageFlow("7", "12", "HO1", "CLD1");
        create(3).postChanges(post);
        EntityImpl row = stored(3);
        // Posted rows may outlive this test, so each test uses its own account id; the insert
        // leaves UsrIdMod unset.
        assertNull(row.getAttribute("UsrIdMod"));

        enterPageFlow("9", "12", "HO1", "CLD1");
        row.setAttribute("AccNm", "bank");
        row.postChanges(post);
        assertEquals(9, stored(3).getAttribute("UsrIdMod"));
        assertNotNull(stored(3).getAttribute("UsrIdModDt"));

        enterPageFlow("bob", "12", "HO1", "CLD1");
        row.setAttribute("AccNm", "loan");
        // The post fails before anything is written, so the stored name stays BANK, and the row
        // stays modified because postChanges never reaches its status reset.
        assertThrows(NumberFormatException.class, () -> row.postChanges(post));
        assertEquals("BANK", stored(3).getAttribute("AccNm"));

        // The delete uses the key from the row's values, which the failed update left unchanged.
        row.remove();
        row.postChanges(post);
        assertNull(stored(3));
    }

    @Test
    void attributesByName() {
        enterPageFlow("7", "12", "HO1", "CLD1");
        EntityImpl row = create(4);
        // The name given as cash reads back upper-cased, while null stays null.
        assertEquals("CASH", row.getAttribute("AccNm"));
        row.setAttribute("AccNm", null);
        assertNull(row.getAttribute("AccNm"));

        Date created = new Date(Date.getCurrentDate());
        row.setAttribute("UsrIdCreateDt", created);
        assertEquals(created, row.getAttribute("UsrIdCreateDt"));

        // AccId accepts an Integer only, so a String fails with ClassCastException rather than
        // being converted.
        assertThrows(ClassCastException.class, () -> row.setAttribute("AccId", "4"));
    }

    @Test
    void primaryKeyFindsPostedRow() {
        enterPageFlow("7", "12", "HO1", "CLD1");
        create(5).postChanges(post);
        assertEquals(5, stored(5).getAttribute("AccId"));
        // Keys match only when every part is equal, so a different ORG finds nothing.
        assertNull(def.findByPrimaryKey(FinAccNaEOImpl.createPrimaryKey(5, 12, "CLD1", "HO2")));
    }
}
