// Stands in for Firebase datatransport-cct's ClientInfo (served only as an AAR): the client a log batch
// comes from.
package unnamed;

public abstract class ClientInfoMessage {
}
