package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * Defines the request object format for granting eul privileges
 * Used in conjunction with Builder's
 * {@link oracle.disco.eul.builder.EulBuilder#grantPrivileges(GrantRequest, java.io.Writer)}
 */
public final class GrantRequest extends PrivilegeRequest implements Serializable
{
    /*-----------------
            Ctor(s)
    -----------------*/
    /**
     * Ctor - grant privileges to the specified set of users and roles
     */
    public GrantRequest(PrivilegeElement[] elements, String[] users, String[] roles)
    {
        // The base constructor rejects null entries in elements; users and roles are not checked.
        super(elements, users, roles);
    }

    /**
     * Ctor - grant privileges by using a batch definition
     */
    public GrantRequest(String batchRep, String[] users)
    {
        // Batch form: roles stay null and the base marks the request as batch, so getElements
        // returns null.
        super(batchRep, users);
    }

    /**
     * Ctor - grant privileges to the specified set of users and roles by using a batch definition
     */
    public GrantRequest(String batchRep, String[] users, String[] roles)
    {
        super(batchRep, users, roles);
    }
}
