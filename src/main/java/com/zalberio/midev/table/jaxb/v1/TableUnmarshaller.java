/*
 * Turns service-layer v1 tables back into live ITable instances. Memory tables are rebuilt from
 * their feature collection through MemoryDataProvider, and views are delegated to
 * ViewTableUnmarshaller. Named tables are looked up in the repository by path, inside a session
 * that is opened and closed around the lookup. These overloads and ViewTableUnmarshaller call each
 * other, because a view's source tables are unmarshalled here too.
 */
package com.zalberio.midev.table.jaxb.v1;

import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.dp.memory.MemoryDataProvider;
import com.zalberio.midev.feature.jaxb.v1.FeatureCollectionUnmarshaller;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;
import com.zalberio.midev.service.table.v1.MemoryTable;
import com.zalberio.midev.service.table.v1.NamedTable;
import com.zalberio.midev.service.table.v1.Table;
import com.zalberio.midev.service.table.v1.ViewTable;
import com.zalberio.midev.tabledepot.TableDepot;

import org.apache.commons.lang3.StringUtils;

public class TableUnmarshaller
{
    private TableUnmarshaller()
    {
        //Prevent instantiation
    }

    public static ITable unmarshal(final Table table)
    {
        if(table == null)
        {
            throw new IllegalArgumentException("Table was not specified.");
        }

        final ITable result;

        if(table instanceof MemoryTable)
        {
            final MemoryTable memoryTable = (MemoryTable)table;
            final FeatureCollection fc = memoryTable.getFeatureCollection();
            // The feature collection is unmarshalled first, a new memory data source table is
            // created from it, and that table is wrapped in the generic Table.
            final IDataSourceTable dataSourceTable = MemoryDataProvider.getInstance().createTable(FeatureCollectionUnmarshaller.unmarshal(fc));
            result = new com.zalberio.midev.table.Table(dataSourceTable);
        }
        else if (table instanceof NamedTable)
        {
            final NamedTable namedTable = (NamedTable)table;
            result = unmarshal(namedTable.getName());
        }
        else if(table instanceof ViewTable)
        {
	        result = new com.zalberio.midev.table.Table(ViewTableUnmarshaller.unmarshal((ViewTable) table));
        }
        else
        {
            // An unrecognised subtype raises IllegalStateException here, whereas TableMarshaller
            // uses IllegalArgumentException for the same case.
            throw new IllegalStateException(table.getClass().getName());
        }

        return result;
    }

    public static ITable unmarshal(String namedTable)
    {
        // StringUtils.isEmpty rejects both null and ""; a blank name such as " " passes and goes
        // on to the lookup.
        if(StringUtils.isEmpty(namedTable))
        {
            throw new IllegalArgumentException("Table name was not specified.");
        }

        final ITable result;
        // The session is released in finally, so it is logged out even when the lookup or the cast
        // below throws.
        final Session session = RepositoryUtilities.login();
        try
        {
            // Lookups use absolute paths: "roads" becomes "/roads", and "/roads" is left as it is.
            String tableName = prefixWithSlash(namedTable);
            // If the resource at that path is not a table resource NamedTable, the cast throws
            // ClassCastException, and the finally block still logs the session out.
            result = (com.zalberio.midev.table.resource.NamedTable)session.getResource(tableName, new TableDepot());
        }
        finally
        {
            Repository.logout(session);
        }

        return result;
    }

	public static String prefixWithSlash(String name) {
		// A null name throws NullPointerException here, because no null check is made before
		// startsWith.
		if ( ! name.startsWith("/") ) {
			name = "/" + name;
		}
		return name;
	}

}
