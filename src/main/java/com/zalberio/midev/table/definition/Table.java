/*
 * Base for the table definition classes, holding the one name that TableMarshaller sets on each
 * result.
 */
package com.zalberio.midev.table.definition;

import java.io.Serializable;

/**
 * The superclass for JAXB bindings
 */
public class Table implements Serializable
{
    private String m_name;

    public String getName()
    {
        return m_name;
    }

    public void setName(final String name)
    {
        m_name = name;
    }
}
