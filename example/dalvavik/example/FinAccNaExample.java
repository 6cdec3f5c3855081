/*
 * Drives one FinAccNaEOImpl row from the command line through insert, lookup, update and delete,
 * printing every attribute after each of the first two posts. enterPageFlow must run first,
 * because the test expects the row to take its creator and key values from that page flow. Each
 * later read is a fresh lookup by a key built from the account id and the same page-flow values.
 */
package dalvavik.example;

import dalvavik.model.entities.FinAccNaEOImpl;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ELProcessor;
import javax.el.ExpressionFactory;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.FacesContextWrapper;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Plays the host's part for FinAccNaEOImpl: a JSF request in an ADF page flow, in which a row is
 * created, posted, found, changed, posted again and removed.
 * Arguments: USER SLOC ORG CLD ACCID NAME NEWNAME.
 */
public class FinAccNaExample {

    /**
     * USER and SLOC must be integer strings; the test shows a non-numeric user fails with
     * NumberFormatException.
     */
    public static void main(String[] args) {
        enterPageFlow(args[0], args[1], args[2], args[3]);
        Integer accId = Integer.valueOf(args[4]);
        TransactionEvent post = new TransactionEvent();
        EntityDefImpl def = FinAccNaEOImpl.getDefinitionObject();

        AttributeList attributes = new AttributeList();
        attributes.setAttribute("AccId", accId);
        attributes.setAttribute("AccNm", args[5]);
        // Only AccId and AccNm are passed, since the other key parts come from the page flow. The
        // created row is then dropped, and the rest works on copies read back by key.
        def.createInstance(attributes).postChanges(post);

        // createPrimaryKey takes account id, SLOC, CLD, then ORG, so args[3] comes before args[2].
        Key key = FinAccNaEOImpl.createPrimaryKey(accId, Integer.valueOf(args[1]), args[3], args[2]);
        EntityImpl row = def.findByPrimaryKey(key);
        print("After insert", row);

        // The first change to this unmodified copy marks it modified, so postChanges performs an
        // update, not an insert.
        row.setAttribute("AccNm", args[6]);
        row.postChanges(post);
        print("After update", def.findByPrimaryKey(key));

        // remove only marks the row deleted; the delete happens in postChanges, by the key taken
        // from the row's values.
        row.remove();
        row.postChanges(post);
        System.out.println("After delete, key " + key + " finds "
                           + (def.findByPrimaryKey(key) == null ? "nothing" : "a row"));
    }

    private static void print(String title, EntityImpl row) {
        System.out.println(title + ":");
        for (FinAccNaEOImpl.AttributesEnum attribute : FinAccNaEOImpl.AttributesEnum.staticValues()) {
            System.out.println("  " + attribute + " = " + row.getAttribute(attribute.name()));
        }
    }

    /**
     * Makes the current FacesContext of this thread one whose ELContext resolves pageFlowScope to
     * the four page-flow values.
     */
    public static void enterPageFlow(String user, String servLoc, String hoOrgId, String cldId) {
        // The values stay strings here; any conversion to numbers happens in the row.
        Map<String, Object> pageFlowScope = new HashMap<>();
        pageFlowScope.put("GLBL_APP_USR", user);
        pageFlowScope.put("GLBL_APP_SERV_LOC", servLoc);
        pageFlowScope.put("GLBL_HO_ORG_ID", hoOrgId);
        pageFlowScope.put("GLBL_APP_CLD_ID", cldId);
        // ELProcessor resolves a defined bean by name and a Map's entries as properties, so
        // pageFlowScope.GLBL_APP_USR yields the user.
        ELProcessor el = new ELProcessor();
        el.defineBean("pageFlowScope", pageFlowScope);
        ELContext elContext = el.getELManager().getELContext();
        Application application = new ApplicationWrapper(null) {
            @Override
            public ExpressionFactory getExpressionFactory() {
                return ELManager.getExpressionFactory();
            }
        };
        new FacesContextWrapper(null) {
            {
                // setCurrentInstance binds this context to the calling thread, so each call
                // replaces the values seen by later creates and posts there.
                setCurrentInstance(this);
            }

            @Override
            public Application getApplication() {
                return application;
            }

            @Override
            public ELContext getELContext() {
                return elContext;
            }
        };
    }
}
