package com.zalberio.midev.table.definition;

/**
 * This class represents the JAXB binding class to deserialize a DP Named Table
 */
public final class NamedTable extends Table
{
    /**
     * Resource path, copied by TableMarshaller from the source named table.
     */
    private String m_path;

    public String getPath()
    {
        return m_path;
    }

    public void setPath(final String path)
    {
        m_path = path;
    }
}
