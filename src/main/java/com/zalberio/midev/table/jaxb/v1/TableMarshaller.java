/*
 * Converts the program's internal table definitions into the service-layer v1 table objects. The
 * generic marshal overload checks the runtime subtype and hands off to one of three typed
 * overloads. Each overload builds a new service object and copies only what that kind needs: a
 * path for named tables, a name and a feature collection for memory tables, and a name and SQL for
 * views.
 */
package com.zalberio.midev.table.jaxb.v1;

import com.zalberio.midev.feature.jaxb.v1.FeatureCollectionMarshaller;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;
import com.zalberio.midev.service.table.v1.Table;
import com.zalberio.midev.table.definition.MemoryTable;
import com.zalberio.midev.table.definition.NamedTable;
import com.zalberio.midev.table.definition.ViewTable;

public final class TableMarshaller
{
    private TableMarshaller()
    {
    }

    public static Table marshal(final com.zalberio.midev.table.definition.Table table)
    {
        final Table result;

        // The subtype checks run in order and the first match wins, so a definition that is more
        // than one of these kinds is marshalled as the earliest one.
        if(table instanceof NamedTable)
        {
            result = marshal((NamedTable) table);
        }
        else if(table instanceof ViewTable)
        {
            result = marshal((ViewTable) table);
        }
        else if(table instanceof MemoryTable)
        {
            result = marshal((MemoryTable) table);
        }
        else
        {
            // Any other subtype is rejected, with its class name as the message; a null table gets
            // past every instanceof check and fails here with a NullPointerException instead.
            throw new IllegalArgumentException(table.getClass().getName());
        }

        return result;
    }

    public static Table marshal(final NamedTable table)
    {
        final com.zalberio.midev.service.table.v1.NamedTable result = new com.zalberio.midev.service.table.v1.NamedTable();
        // The service-side name is taken from the definition's path, so the receiver resolves the
        // table by that path string.
        result.setName(table.getPath());
        return result;
    }

    public static Table marshal(final MemoryTable table)
    {
        // Memory tables are the only kind sent with a feature collection; named and view tables go
        // out as a path or as SQL.
        final FeatureCollection fc = FeatureCollectionMarshaller.marshalFeatureCollection(table.getFeatureCollectionMetadata());
        final com.zalberio.midev.service.table.v1.MemoryTable result = new com.zalberio.midev.service.table.v1.MemoryTable();
        result.setName(table.getName());
        result.setFeatureCollection(fc);
        return result;
    }

    public static Table marshal(final ViewTable table)
    {
        final com.zalberio.midev.service.table.v1.ViewTable viewTable = new com.zalberio.midev.service.table.v1.ViewTable();
        viewTable.setName(table.getName());
        viewTable.setSQL(table.getSql());
        return viewTable;
    }
}
