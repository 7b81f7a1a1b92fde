/*
 * Supplies Brazilian Portuguese text for the label security messages, keyed by fixed identifiers
 * such as POLICY_NOT_FOUND. ResourceBundle.getBundle picks this class for the pt_BR locale by
 * matching the _pt_BR suffix of the class name against the shared base name. If a key is missing
 * here, the lookup moves on to the less specific bundles in that chain. The static contents table
 * is the only data. getContents hands it to ListResourceBundle, which builds its lookup map from
 * the pairs on the first lookup and answers later getString calls from that map.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * This class must stay public with its implicit no-argument constructor, because getBundle creates
 * it by reflection. Only the suffix of the class name ties it to the pt_BR locale.
 */
public class LbacMsg_pt_BR extends ListResourceBundle {
   /**
    * Each row pairs a key with its translated text, and neither may be null, because building the
    * lookup map rejects null keys and values. Keys must match the ones callers pass and the other
    * language bundles use, so only the second element is translated. When a key appears twice, as
    * INVALID_PARENT_GROUP, POPULATE_ADMINS and DROP_POLICY_METADATA do, the later pair overwrites
    * the earlier one in the map. Their texts are identical here, so lookups are unaffected. Values
    * that end in a colon, a trailing space or an open phrase such as "para" only read as full text
    * once more text follows them.
    */
   static final Object[][] contents= {
      //
      // Errors - tag numerals 
      //
      { "TAG_ALREADY_IN_USE", "Tag numérica já está em uso."},    
      { "LEVEL_TAG_IN_USE", "Tag Numérica para Nível já está em uso para esta política."},    
      { "COMP_TAG_IN_USE", "Tag Numérica para Compartimento já está em uso para esta política."},    
      { "GROUP_TAG_IN_USE", "Tag Numérica para Grupo já está em uso para esta política."},    

      //
      // Errors - long names
      //
      { "LEVEL_LONGNAME_IN_USE", "Nome Longo para o nível já está em uso para esta política."},    
      { "COMPARTMENT_LONGNAME_IN_USE", "Nome Longo para o compartimento já está em uso para esta política."},    
      { "GROUP_LONGNAME_IN_USE", "Nome Longo para o grupo já está em uso para esta política."},    

      //
      // Errors - short names
      //
      { "LEVEL_SHORTNAME_IN_USE", "Nome Curto para o nível já está em uso para esta política."},    
      { "COMPARTMENT_SHORTNAME_IN_USE", "Nome Curto para o compartimento já está em uso para esta política."},    
      { "GROUP_SHORTNAME_IN_USE", "Nome Curto para o grupo já está em uso para esta política."},    
      { "INVALID_OPTIONS", "Uma ou mais opções especificadas não são válidas."},
      { "INVALID_PRIVILEGES", "Um ou mais privilégios especificados não são válidos."},
      { "LABCOMPS_NOTFOUND", "Um ou mais componentes de label especificados não são válidos."},
      { "INVALID_LABCOMPS", "Componentes de label inválidos no Label de Dados."},
      { "NO_LEVEL_DEFINED", "Não há nível definido."},
      { "CREATE_POLICY", "Criando política"},
      { "CREATE_LEVEL", "Criando nível"},
      { "CREATE_COMP", "Criando compartimento"},
      { "CREATE_GROUP", "Criando grupo "},
      { "CREATE_LABEL", "Criando label"},
      { "SET_USER_LABELS", "Definindo labels do usuário para"},
      { "SET_USER_PRIVS", "Definindo privilégios do usuário para"},
      { "SET_AUDIT", "Definindo opção de auditoria"},
      { "INVALID_AUDIT_OPTIONS", "Uma ou mais opções de auditoria especificadas não são válidas."},
      { "INVALID_AUDIT_OPTIONTYPES", "Um ou mais tipos de opção de auditoria especificados não são válidos."},
      { "INVALID_AUDIT_SUCCESSTYPES", "Um ou mais tipos de sucesso de auditoria especificados não são válidos."},
      { "SET_DEFREAD_LABEL", "Definindo label de leitura default do usuário"},
      { "SET_DEFROW_LABEL", "Definindo label de linha default do usuário"},
 
      //
      // invalid fields
      //
      { "INVALID_POLICY_NAME", "Nome da política é inválido."},    
      { "INVALID_COLUMN_NAME", "Nome da coluna de política é inválido."},    
      { "INVALID_SHORT_NAME", "Nome curto para o componente de label é inválido."},    
      { "INVALID_LONG_NAME", "Nome longo para o componente de label é inválido."},    

      { "INVALID_MAXREAD_LABEL", "Label de máximo de leituras é inválido."},    
      { "INVALID_MAXWRITE_LABEL", "Label de máximo de gravações é inválido."},    
      { "INVALID_MINWRITE_LABEL", "Label de mínimo de gravações é inválido."},    
      { "INVALID_DEFREAD_LABEL", "Label de leitura default é inválido."},    
      { "INVALID_DEFROW_LABEL", "Label de linha default é inválido."},    

      { "LEVEL_IN_USE", "O nível está em uso."},
      { "COMP_IN_USE", "O compartimento está em uso."},
      { "GROUP_IN_USE", "O grupo está em uso."},
      { "MAXREAD_LABEL", "Label de Máximo de Leituras:"},
      { "MAXWRITE_LABEL", "Label de Máximo de Gravações:"},
      { "MINWRITE_LABEL", "Label de Mínimo de Gravações:"},
      { "DEFREAD_LABEL", "Label de Leitura Default:"},
      { "DEFROW_LABEL", "Label de Linha Default:"},
      { "PRIVILEGES", "Privilégios:"},
      { "UNIQUEMEMBER", "uniqueMember: "},
      { "DROP_POLICY", "Eliminando política"},
      { "INVALID_PARENT_GROUP", "Grupo pai é inválido."},    
      { "SPECIFY_PARENT", "Especifique o nome pai ou a opção para limpar o pai."},    
      { "POPULATE_ADMINS", "Adicionando administrador de política"},    
      { "DUPLICATE_LABEL", "String de label já existe."},    
      { "INVALID_TAG", "Tag numérica é inválida."},    
      { "INVALID_PARENT_GROUP", "Grupo pai é inválido."},
 
      { "DROP_POLICY_METADATA", "Eliminando metadados da política"},
      { "REPEATED_OPTION", "Opção de política repetida"},
      { "DROP_POLICY_METADATA", "Eliminando metadados da política"},
      { "POPULATE_ADMINS", "Adicionando administrador de política"},
      { "DUPLICATE_COLUMN", "Coluna já está em uso em outra política."},
      { "POLICY_NOT_FOUND", "Política não existe"},
      { "PROFILE_NOT_FOUND", "Perfil não existe"},
      { "INVALID_LABEL_VALUE", "Valor de label inválido"},
      { "MISSING_ARGUMENT", "Argumento não encontrado"},
      { "POLICY_IN_USE", "Política está em uso"},
      { "POLICY_ALREADY_EXISTS", "Política já existe"},
      { "PROFILE_ALREADY_EXISTS", "Perfil já existe"},
      { "USER_ALREADY_EXISTS", "Usuário já existe no Perfil"},
      { "USER_ALREADY_ADMIN", "Usuário já é um administrador para esta política"},
      { "USER_ALREADY_POLCREATOR", "Usuário já é um criador de política"},
      { "USER_NOT_FOUND", "Usuário não existe"},
      { "NO_PARENT_GROUP_SUPPORT", "Grupo pai não é suportado com a opção de política INVERSE_GROUP"},
      { "INVALID_PROFILE", "Perfil inválido"},
      { "CREATE_PROFILE", "Criando perfil"},  
      { "OPERATION_UNSUPPORTED_IN_OIDVERSION", "A operação não é suportada nesta versão de OID"},
      { "REALM_DOESNOT_EXIST", "Não há realm com o DN especificado"},
      { "SPECIFY_REALM", "Especifique o DN do realm"},
   };

   /**
    * This overrides the one abstract method of ListResourceBundle. The base class calls it when it
    * first needs its lookup map, not on every lookup.
    */
   @Override
   public Object[][] getContents( ) {
      // This returns the shared static array itself rather than a copy. The base class copies the
      // pairs into its own map, so any change made to the array after that map exists no longer
      // shows up in lookups.
      return( contents);
   }


}

//
//   Local Variables:
//     Mode: java
//   End:
//
// eof
