package com.zalberio.midev.table.definition;

/**
 * This class represents the JAXB binding class to deserialize a DP View Table
 */
public final class ViewTable extends Table
{
    /**
     * Holds only the view's SQL text; TableMarshaller fills it from the view definition.
     */
    private String m_sql;

    public String getSql()
    {
        return m_sql;
    }

    public void setSql(final String sql)
    {
        m_sql = sql;
    }
}
