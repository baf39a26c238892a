/*
 * Turns a runtime ITable into one of this package's definition classes, testing the table's kind
 * in a fixed order: a NamedTable resource becomes a NamedTable with its path, a table whose base
 * table is a view becomes a ViewTable with the view's SQL, and any other
 * com.zalberio.midev.table.Table becomes a MemoryTable with metadata copied from its table
 * metadata.
 */
package com.zalberio.midev.table.definition;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.feature.FeatureCollectionUtils;
import com.zalberio.midev.feature.definition.FeatureCollectionMetadata;

/**
 * Converts from ITable to JAXB binding
 */
public final class TableMarshaller
{
    private TableMarshaller() {}

    public static Table marshall(final ITable iTable)
    {
        // Null in gives null out, with no exception.
        if (iTable == null)
        {
            return null;
        }
        final Table result;
        // Tested first, so a named resource comes out as a NamedTable even if its base table is a
        // view.
        if (iTable instanceof com.zalberio.midev.table.resource.NamedTable)
        {
            final com.zalberio.midev.table.resource.NamedTable mniTable = (com.zalberio.midev.table.resource.NamedTable) iTable;
            final NamedTable table = new NamedTable();
            table.setPath(mniTable.getPath());

            result = table;
        }
        else if (iTable.getBaseTable() instanceof com.zalberio.midev.dp.viewdatasource.ViewTable)
        {
            // This test uses getBaseTable(), so it matches whatever class iTable itself has.
            final com.zalberio.midev.dp.viewdatasource.ViewTable viewData = (com.zalberio.midev.dp.viewdatasource.ViewTable) iTable.getBaseTable();
            final ViewTable table = new ViewTable();
            table.setSql(viewData.getDefinition().getSql());

            result = table;
        }
        else if (iTable instanceof com.zalberio.midev.table.Table)
        {
            final com.zalberio.midev.table.Table iTableImpl = (com.zalberio.midev.table.Table) iTable;
            final MemoryTable table = new MemoryTable();
            final FeatureCollectionMetadata fcm = new FeatureCollectionMetadata();
            final ITableMetadata tiMetadata = iTableImpl.getMetadata();
            fcm.setAttributeDefinitionCollection(tiMetadata.getAttributeDefinitions());
            fcm.setEnvelope(FeatureCollectionUtils.getEnvelope(tiMetadata));
            fcm.setSupportsAdd(tiMetadata.supportsAdd());
            fcm.setCount(FeatureCollectionUtils.getCount(tiMetadata));
            fcm.setPrimaryKeyMetadata(tiMetadata.getPrimaryKeyMetadata());
            table.setFeatureCollectionMetadata(fcm);

            result = table;
        }
        else
        {
            throw new UnsupportedOperationException("Unsupported table type:" + iTable.getClass().getSimpleName());
        }

        // Runs after every branch, so each returned object carries the name from the ITable's
        // definition.
        result.setName(iTable.getDefinition().getName());
        return result;
    }
}
