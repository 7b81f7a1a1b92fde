package oracle.disco.eul.builder;

import java.io.Serializable;

/**
   <p> This class extends RequestBase and captures inputs for 
   ASM: the ASM space and the tablespace.</p>
*/
public class ASMRequest extends RequestBase implements Serializable
{
    /**
     * Zero until setASMSpace is called.
     */
    private long _asmSpace = 0L;
    /**
     * Starts empty, not null. setTablespace stores whatever it is given, null included.
     */
    private String _tablespace = new String("");

    public void setASMSpace(long space)
    { _asmSpace = space; }

    public void setTablespace(String tablespace)
    { _tablespace = tablespace; }

    public long getASMSpace()
    { return _asmSpace; }

    public String getTablespace()
    { return _tablespace; }
}
