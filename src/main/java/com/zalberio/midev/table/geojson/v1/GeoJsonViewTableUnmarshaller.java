/*
 * Builds an open view table from a JSON view description. It parses the view's SQL, then fills a
 * table depot with every table the query can reference, and opens the view through the view data
 * provider. Explicitly supplied tables go into the depot first. Table names in the FROM clause
 * that are still missing are then resolved as named repository tables. Because explicit tables are
 * unmarshalled through the general table unmarshaller, nested view tables recurse back into this
 * class without bound parameters.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.dp.viewdatasource.ViewDataProvider;
import com.zalberio.midev.dp.viewdatasource.ViewTable;
import com.zalberio.midev.dp.viewdatasource.ViewTableDefinition;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.service.common.json.table.v1.NamedTable;
import com.zalberio.midev.service.common.json.table.v1.Table;
import com.zalberio.midev.tabledepot.TableDepot;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class GeoJsonViewTableUnmarshaller {

    private GeoJsonViewTableUnmarshaller() {

    }

    /**
     * This overload is for views that take no bound parameters.
     */
    static ViewTable unmarshall(com.zalberio.midev.service.common.json.table.v1.ViewTable viewTable) {
        return unmarshall(viewTable, null);
    }

    static ViewTable unmarshall( com.zalberio.midev.service.common.json.table.v1.ViewTable viewTable, List<BoundParameter> boundParameters ) {
        // Only a null SQL string is rejected; an empty string is handed to the parser.
        String sqlString = viewTable.getSql();
        if (sqlString == null) {
            throw new IllegalArgumentException("SQL was not specified.");
        }

        // The query is parsed before the depot is filled, so its FROM clause is known.
        MISqlParser parser = MISqlParser.parseQuery(sqlString);
        TableDepot tableDepot = new TableDepot();
        List<Table> tableList = viewTable.getTableList();

        // Explicit tables must be added first. The FROM-clause pass that follows skips any name
        // already in the depot, so a supplied table wins over a repository table of the same name.
        fillTableDepot(tableDepot, tableList);
        List<TableSpecification> tableSpecifications = parser.getFromClause();
        fillTableDepotFromTableSpecifications(tableSpecifications, tableDepot);

        String tableName = viewTable.getName();
        // A null or empty view name falls back to "viewtable".
        if (StringUtils.isEmpty(tableName)) {
            tableName = "viewtable";
        }

        ViewTableDefinition tableDef = new ViewTableDefinition(sqlString, tableName, boundParameters, tableDepot);
        return ViewDataProvider.getInstance().openTable(tableDef);
    }

    /**
     * Returns early for a null or empty list, otherwise delegates to the list-first overload.
     */
    private static void fillTableDepot( TableDepot tableDepot, List<Table> tables ) {
        if (tables == null || CollectionUtils.isEmpty(tables)) {
            return;
        }
        fillTableDepot(tables, tableDepot);
    }


    private static void fillTableDepotFromTableSpecifications( List<TableSpecification> tableSpecifications, TableDepot tableDepot ) {
        if (CollectionUtils.isEmpty(tableSpecifications)) {
            return;
        }
        for (TableSpecification tableSpecification : tableSpecifications) {
            String tableName = tableSpecification.getTable();
            // The contains check avoids a second repository lookup for names supplied explicitly
            // or repeated in the FROM clause.
            if (!tableDepot.contains(tableName)) {
                NamedTable table = new NamedTable();
                table.setName(tableName);
                // Each missing name is resolved as a named table, which opens and closes its own
                // repository session.
                ITable iTable = GeoJsonTableUnmarshaller.unmarshal(table);
                tableDepot.add(tableName, iTable);

            }
        }
    }

    private static void fillTableDepot( List<Table> tableList, TableDepot tableDepot ) {
        if (CollectionUtils.isEmpty(tableList)) {
            return;
        }

        for (Table table : tableList) {
            // Each supplied table is unmarshalled without bound parameters and stored under its
            // own JSON name.
            ITable iTable = GeoJsonTableUnmarshaller.unmarshal(table);
            String name = table.getName();
            tableDepot.add(name, iTable);
        }
    }
}
