// Stand-in for the Oracle ADF Business Components runtime, which no registry serves.
package oracle.jbo.server;

/**
 * The post of a transaction, handed to doDML.
 */
public class TransactionEvent {
}
