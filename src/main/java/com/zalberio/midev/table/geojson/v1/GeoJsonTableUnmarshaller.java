/*
 * Rebuilds a runtime table from its JSON service description, choosing the path by the table's
 * runtime type. A memory table's features are converted and registered with the in-memory data
 * provider. A named table is looked up in the repository inside a login session that is always
 * logged out. A view table is delegated to the view-table unmarshaller, which is the only path
 * that uses bound parameters.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.dp.memory.MemoryDataProvider;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.persistence.json.jackson.feature.FeatureCollection;
import com.zalberio.midev.persistence.json.jackson.feature.FeatureCollectionConverter;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.service.common.json.table.v1.MemoryTable;
import com.zalberio.midev.service.common.json.table.v1.NamedTable;
import com.zalberio.midev.service.common.json.table.v1.Table;
import com.zalberio.midev.service.common.json.table.v1.ViewTable;
import com.zalberio.midev.table.jaxb.v1.TableUnmarshaller;
import com.zalberio.midev.tabledepot.TableDepot;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Unmarshalls JSON Service Tables.
 */
public class GeoJsonTableUnmarshaller {
    /**
     * Unmarshalls the specified table.
     *
     * @param table The table to be unmarshalled.
     * @return A representation of the unmarshalled table.
     */
    public static ITable unmarshal(Table table) {

        // Passes null bound parameters; only view tables would use them.
        return unmarshal(table, null);
    }

    /**
     * Unlike the marshaller, a null table is an error here rather than a null result.
     */
    public static ITable unmarshal(Table table, List<BoundParameter> boundParameters) {
        if (table == null) {
            throw new IllegalArgumentException("Table was not specified.");
        }

        if (table instanceof MemoryTable) {
            MemoryTable memoryTable = (MemoryTable)table;
            FeatureCollection fc = memoryTable.getFeatureCollection();
            IFeatureCollection iFeatureCollection = FeatureCollectionConverter.convert(fc, null);
            // The converted features are wrapped in a table created by the in-memory data provider
            // singleton.
            IDataSourceTable dataSourceTable = MemoryDataProvider.getInstance().createTable(iFeatureCollection);
            return new com.zalberio.midev.table.Table(dataSourceTable);

        } else if (table instanceof NamedTable) {
            NamedTable namedTable = (NamedTable)table;
            // Both a null name and an empty name are rejected before any repository session is
            // opened.
            if (StringUtils.isEmpty(namedTable.getName())) {
                throw new IllegalArgumentException("Table name was not specified.");
            }
            // The finally block logs out even when the lookup throws, so each call opens and
            // closes exactly one session.
            Session session = RepositoryUtilities.login();
            try {
                // Names are prefixed with a slash before lookup, so a plain name is resolved as a
                // repository path.
                String tableName = TableUnmarshaller.prefixWithSlash(namedTable.getName());
                return (ITable)session.getResource(tableName, new TableDepot());
            } finally {
                Repository.logout(session);
            }
        } else if (table instanceof ViewTable) {
            // Bound parameters are forwarded only here, for the view's own SQL.
            IDataSourceTable dataSourceTable = GeoJsonViewTableUnmarshaller.unmarshall((ViewTable)table, boundParameters);
            return new com.zalberio.midev.table.Table(dataSourceTable);
        }

        // Reached only by a Table subtype other than the three handled above; the message is the
        // full class name.
        throw new IllegalStateException(table.getClass().getName());
    }

}
