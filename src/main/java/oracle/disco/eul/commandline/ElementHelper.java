package oracle.disco.eul.commandline;

import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EnumPrivilegeElementType;
import oracle.disco.eul.builder.EnumPrivilegeType;
import oracle.disco.eul.builder.EnumSecondaryElementType;
import oracle.disco.eul.builder.NamedPrimaryElement;
import oracle.disco.eul.builder.NamedPrivilegeElement;
import oracle.disco.eul.builder.NamedSecondaryElement;
import oracle.disco.eul.builder.PrimaryElement;
import oracle.disco.eul.builder.PrivilegeElement;
import oracle.disco.eul.builder.SecondaryElement;

/**
 * Builds the metadata and privilege elements named on the command line,
 * either by identifier or by display name.
 */
class ElementHelper
{
	/**
	 *  Returns the primary element of the given type.
	 *
	 *  @param  name
	 *    The identifier or display name of the element
	 *  @param  type
	 *    The type of the element
	 *  @param  useIdentifier
	 *    True if name is an identifier, false if it is a display name
	 *  @param  useWildcard
	 *    True if name may contain wildcard characters
	 *
	 *  @return  PrimaryElement
	 *    A PrimaryElement if identifiers are used, else a NamedPrimaryElement
	 */
	public static PrimaryElement getPrimaryElement( String name,
		EnumPrimaryElementType type, boolean useIdentifier,
		boolean useWildcard )
	{
		// An identifier builds a plain element and a display name builds a named one, so callers
		// choose the lookup by this flag alone.
		if( useIdentifier )
		{
			return new PrimaryElement( type, name, useWildcard );
		}
		return new NamedPrimaryElement( type, name, useWildcard );
	}

	/**
	 *  Returns the secondary element named in the form
	 *  &lt;parent&gt;.&lt;name&gt;, linked to its parent primary element.
	 *
	 *  @param  name
	 *    The parent and secondary element's identifiers or display names
	 *  @param  type
	 *    The type of the secondary element
	 *  @param  parentType
	 *    The type of the parent primary element
	 *  @param  useIdentifier
	 *    True if name holds identifiers, false if it holds display names
	 *  @param  useWildcard
	 *    True if name may contain wildcard characters
	 *
	 *  @return  SecondaryElement
	 *    A SecondaryElement if identifiers are used, else a NamedSecondaryElement
	 *
	 *  @throws  EulCommandLineException
	 *    If name has no parent part
	 */
	public static SecondaryElement getSecondaryElement( String name,
		EnumSecondaryElementType type, EnumPrimaryElementType parentType,
		boolean useIdentifier, boolean useWildcard )
		throws EulCommandLineException
	{
		// Only the first dot splits the name. "F1.I1" gives parent "F1" and child "I1", and
		// "A.B.C" gives parent "A" and child "B.C".
		int dot = name.indexOf( '.' );
		// Rejects a name with no dot and a name starting with a dot, as in ".I1", because neither
		// has a parent part.
		if( dot <= 0 )
		{
			// The message key follows the secondary type. Every type not listed falls through to
			// the function argument message.
			String key;
			if( type == EnumSecondaryElementType.ITEM )
			{
				key = "InvalidIdentifierItem";
			}
			else if( type == EnumSecondaryElementType.CONDITION )
			{
				key = "InvalidIdentifierCondition";
			}
			else if( type == EnumSecondaryElementType.PARAMETER )
			{
				key = "InvalidIdentifierParameter";
			}
			else if( type == EnumSecondaryElementType.DATE_HIERARCHY_NODE )
			{
				key = "InvalidIdentifierDateHierNode";
			}
			else if( type == EnumSecondaryElementType.ITEM_HIERARCHY_NODE )
			{
				key = "InvalidIdentifierItemHierNode";
			}
			else if( type == EnumSecondaryElementType.HIERARCHY_NODE )
			{
				key = "InvalidIdentifierHierNode";
			}
			else if( type == EnumSecondaryElementType.BUSINESS_AREA_LINK )
			{
				key = "InvalidIdentifierBALink";
			}
			else
			{
				key = "InvalidIdentifierFunArg";
			}
			// The whole name as given fills {0} of the message.
			String[] args = new String[ 1 ];
			args[ 0 ] = name;
			throw new EulCommandLineException(
				MessageLoader.getMessage( key, args ) );
		}

		// The parent is built with the same identifier and wildcard flags as the child, so "F%.I1"
		// with wildcards matches items I1 in every folder starting with F.
		PrimaryElement parent = getPrimaryElement( name.substring( 0, dot ),
			parentType, useIdentifier, useWildcard );
		String child = name.substring( dot + 1 );
		if( useIdentifier )
		{
			return new SecondaryElement( type, child, parent, useWildcard );
		}
		// The cast holds because getPrimaryElement returns a NamedPrimaryElement whenever
		// useIdentifier is false.
		return new NamedSecondaryElement( type, child,
			(NamedPrimaryElement) parent, useWildcard );
	}

	/**
	 *  Returns the privilege element of the given type.
	 *
	 *  @param  name
	 *    The identifier or display name of the element
	 *  @param  type
	 *    The type of the element
	 *  @param  useIdentifier
	 *    True if name is an identifier, false if it is a display name
	 *  @param  useWildcard
	 *    True if name may contain wildcard characters
	 *
	 *  @return  PrivilegeElement
	 *    A PrivilegeElement if identifiers are used, else a NamedPrivilegeElement
	 */
	public static PrivilegeElement getPrivilegeElement( String name,
		EnumPrivilegeElementType type, boolean useIdentifier,
		boolean useWildcard )
	{
		if( useIdentifier )
		{
			return new PrivilegeElement( type, name, useWildcard );
		}
		return new NamedPrivilegeElement( type, name, useWildcard );
	}

	/**
	 *  Returns the privilege element for a privilege.
	 *
	 *  @param  privilege
	 *    The privilege
	 *
	 *  @return  PrivilegeElement
	 *    The element holding that privilege
	 */
	public static PrivilegeElement getPrivilegeElement( EnumPrivilegeType privilege )
	{
		// The privilege itself is the element, so no name, identifier or wildcard applies.
		return new PrivilegeElement( privilege );
	}
}
