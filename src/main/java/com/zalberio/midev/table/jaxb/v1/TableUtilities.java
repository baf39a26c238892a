/*
 * Compares and prints service-layer v1 tables. Only NamedTable gets special handling; every other
 * kind compares unequal and prints with its own toString.
 */
package com.zalberio.midev.table.jaxb.v1;

import com.zalberio.midev.service.table.v1.NamedTable;
import com.zalberio.midev.service.table.v1.Table;

import java.util.Objects;

public final class TableUtilities
{
    private TableUtilities()
    {
    }

    static public boolean equalTo(final Table expected, final Table actual)
    {
        final boolean result;
        // Tables of different runtime classes are never equal, and a null argument throws
        // NullPointerException here.
        if(expected.getClass() != actual.getClass())
        {
            result = false;
        }
        else if(expected instanceof NamedTable)
        {
            result = equalTo((NamedTable)expected, (NamedTable)actual);
        }
        else
        {
            // Any non-named table compares unequal even to itself; for example, equalTo(v, v) for
            // a ViewTable v returns false.
            result = false;
        }

        return result;
    }

    private static boolean equalTo(final NamedTable expected, final NamedTable actual)
    {
        // Objects.equals lets two named tables with null names count as equal.
        return Objects.equals(expected.getName(), actual.getName());
    }

    public static String toString(Table table)
    {
        final String result;
        if(table instanceof NamedTable)
        {
            result = toString((NamedTable)table);
        }
        else
        {
            result = table.toString();
        }

        return result;
    }

    private static String toString(final NamedTable table)
    {
        // For example, a table named "roads" prints as NamedTable: {roads}.
        return "NamedTable: {" + table.getName() + "}";
    }
}
