package com.zalberio.midev.service.table.util;

import com.zalberio.midev.service.table.v1.NamedTable;

/**
 * Tiny helper for building up a NamedTable
 */
public final class NamedTableBuilder
{
    /**
     * Only the name is set; no other table property is touched.
     */
    public static NamedTable build(final String name)
    {
        final NamedTable table = new NamedTable();
        table.setName(name);
        return table;
    }
}
