package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * Defines the request object format for granting or revoking eul privileges
 * Used in conjunction with
 * {@link oracle.disco.eul.builder.EulBuilder#revokePrivileges(RevokeRequest, java.io.Writer)}
 * or
 * {@link oracle.disco.eul.builder.EulBuilder#grantPrivileges(GrantRequest, java.io.Writer)}
 * methods.
 */
public abstract class PrivilegeRequest extends RequestBase implements Serializable {
    /*-------------
            Members
      -------------*/
    private PrivilegeElement[] _elements;

    // username list
    private String[] _users;

    // rolenames list
    private String[] _roles;

    // batch representation
    private String _batchrep;

    // is this a batch representation based request?
    private boolean isbatchreprequest;

    /*-----------------
            Ctor(s)
      -----------------*/
    /**
     * Ctor - privilege request object for the specified set of privileges and
     * specified set of users/roles
     */
    public PrivilegeRequest(PrivilegeElement[] elements, String[] users, String[] roles) {
        // validate the request
        for (PrivilegeElement el : elements) {
            // A null elements array throws NullPointerException from the loop; users and roles may
            // be null.
            if (el == null) {
                String[] args = {
                    "PrivilegeRequest"
                };
                throw new IllegalArgumentException(MessageLoader.loadMessage(
                                                           "NullElementsNotAllowed", args));
            }
        }
        // Arrays are kept without copying. This constructor leaves the batch string null and the
        // batch flag false.
        this._elements = elements;
        this._users = users;
        this._roles = roles;
    }

    /**
     * Ctor - privilege request object for the specified set of users based on
     * a batch definition
     */
    public PrivilegeRequest(String batchRep, String[] users) {
        // getElements returns null for batch requests; isbatch tells the two forms apart.
        this.isbatchreprequest = true;
        // The batch string is not checked for null or empty.
        this._batchrep = batchRep;
        this._users = users;
    }

    /**
     * Ctor - privilege request object for the specified set of users and roles
     * based on a batch definition
     */
    public PrivilegeRequest(String batchRep, String[] users, String[] roles) {
        // Reuses the two-argument form, so the batch flag is set before roles are added.
        this(batchRep, users);
        this._roles = roles;
    }

    /**
     * Get the privilege elements of the request
     */
    public PrivilegeElement[] getElements() {
        return _elements;
    }

    /**
     * Get the list of users of the request
     */
    public String[] getUsers() {
        return _users;
    }

    /**
     * Get the list of roles of the request
     */
    public String[] getRoles() {
        return _roles;
    }

    public String getBatch() {
        return _batchrep;
    }

    /**
     * True only for requests built by the batch constructors.
     */
    public boolean isbatch() {
        return isbatchreprequest;
    }

}
