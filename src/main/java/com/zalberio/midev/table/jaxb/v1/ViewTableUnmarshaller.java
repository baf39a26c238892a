/*
 * Builds a view table from a service-layer ViewTable. It gathers every table the view's SQL reads
 * into a TableDepot and passes the SQL, the view name and the depot to ViewDataProvider. Tables
 * supplied in the request's TableList are added first. Any table named in the parsed FROM clause
 * that is still missing is then looked up in the repository as a named table through
 * TableUnmarshaller. Because of this order, a supplied table is used in place of a repository
 * lookup for the same name.
 */
package com.zalberio.midev.table.jaxb.v1;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.dp.viewdatasource.ViewDataProvider;
import com.zalberio.midev.dp.viewdatasource.ViewTable;
import com.zalberio.midev.dp.viewdatasource.ViewTableDefinition;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.service.table.v1.NamedTable;
import com.zalberio.midev.service.table.v1.Table;
import com.zalberio.midev.service.table.v1.TableList;
import com.zalberio.midev.tabledepot.TableDepot;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public final class ViewTableUnmarshaller
{
    private ViewTableUnmarshaller()
    {
    }

    static ViewTable unmarshal(final com.zalberio.midev.service.table.v1.ViewTable viewTable)
    {
        final String sqlString = viewTable.getSQL();
        // Only null is rejected here; an empty SQL string still goes to the parser.
        if(sqlString == null)
        {
            throw new IllegalArgumentException("SQL was not specified.");
        }

         /* determine the referenced tables for the view */
        final MISqlParser parser = MISqlParser.parseQuery(sqlString);
        final TableDepot tableDepot = new TableDepot();

        final TableList tableList = viewTable.getTableList();
        fillTableDepot(tableDepot, tableList);

        // The FROM clause specifications give the names of the tables the query reads, and these
        // are the candidates for repository lookup.
        final List<TableSpecification> tableSpecifications = parser.getFromClause();
        fillTableDepotFromTableSpecifications(tableSpecifications, tableDepot);

        /* define the view table */
        final ViewTableDefinition tableDef = new ViewTableDefinition(sqlString, viewTable.getName(), tableDepot);
        return ViewDataProvider.getInstance().openTable(tableDef);

    }

    private static void fillTableDepot(final TableDepot tableDepot, final TableList tableList)
    {
        // A missing TableList, or one with no entries, adds nothing to the depot.
        if(tableList != null)
        {
            final List<Table> tables = tableList.getTable();
            if(!CollectionUtils.isEmpty(tables))
            {
                fillTableDepot(tables, tableDepot);
            }
        }
    }

    private static void fillTableDepotFromTableSpecifications(final List<TableSpecification> tableSpecifications, final TableDepot tableDepot)
    {
        if(!CollectionUtils.isEmpty(tableSpecifications))
        {
            for(final TableSpecification tableSpecification : tableSpecifications)
            {
                final String tableName = tableSpecification.getTable();

                // Skipping names that are already present keeps request-supplied tables and avoids
                // a second lookup when the FROM clause names the same table twice.
                if(!tableDepot.contains(tableName))
                {
                    final NamedTable table = new NamedTable();
                    table.setName(tableName);
                    final ITable iTable = TableUnmarshaller.unmarshal(table);
                    tableDepot.add(tableName, iTable);
                }
            }
        }
    }

    private static void fillTableDepot(final List<Table> tableList, final TableDepot tableDepot)
    {
        if(!CollectionUtils.isEmpty(tableList))
        {
            for(final Table table : tableList)
            {
                // Each supplied table, which may itself be a nested view, is unmarshalled
                // recursively and stored under its own getName().
                final ITable iTable = TableUnmarshaller.unmarshal(table);
                final String name = table.getName();
                tableDepot.add(name, iTable);
            }
        }
    }
}
