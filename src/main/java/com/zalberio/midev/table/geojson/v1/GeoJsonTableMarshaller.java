/*
 * Maps an internal table definition to its JSON service counterpart by checking its runtime type.
 * Named tables become a JSON named table carrying their path. View tables carry their name and
 * SQL. Memory tables embed their feature-collection metadata through the feature-collection
 * marshaller. Null input returns null, and any other type throws.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.midev.service.common.json.table.v1.Table;
import com.zalberio.midev.table.definition.MemoryTable;
import com.zalberio.midev.table.definition.NamedTable;
import com.zalberio.midev.table.definition.ViewTable;

public final class GeoJsonTableMarshaller {
    /**
     * A null table returns null rather than failing, so callers may pass optional tables straight
     * through.
     */
    public static Table marshall(com.zalberio.midev.table.definition.Table table) {
        if (table == null) {
            return null;
        }

        if (table instanceof NamedTable) {
            final NamedTable namedTable = (NamedTable)table;
            com.zalberio.midev.service.common.json.table.v1.NamedTable jsonTable =
                    new com.zalberio.midev.service.common.json.table.v1.NamedTable();
            // The JSON name field is filled from the table's path, not from a display name.
            jsonTable.setName(namedTable.getPath());
            return jsonTable;
        }else if(table instanceof ViewTable) {
            final ViewTable viewTable = (ViewTable) table;
            com.zalberio.midev.service.common.json.table.v1.ViewTable jsonTable =
                    new com.zalberio.midev.service.common.json.table.v1.ViewTable();
            jsonTable.setName(viewTable.getName());
            jsonTable.setSql(viewTable.getSql());
            return jsonTable;

        }else if(table instanceof MemoryTable) {
            final MemoryTable memoryTable = (MemoryTable)table;
            com.zalberio.midev.service.common.json.table.v1.MemoryTable jsonTable =
                    new com.zalberio.midev.service.common.json.table.v1.MemoryTable();
            // The metadata is converted by the companion feature-collection marshaller, so a
            // memory table round-trips its attribute definitions.
            jsonTable.setFeatureCollection(GeoJsonFeatureCollectionMarshaller.marshall(memoryTable
                                                                                               .getFeatureCollectionMetadata()));
            jsonTable.setName(memoryTable.getName());
            return jsonTable;
        }
        else {
            // Any table type other than the three handled above is rejected, and the message names
            // its simple class name.
            throw new UnsupportedOperationException("Unsupported table type:" + table.getClass().getSimpleName());
        }
    }
}
