/*
 * Builds a service-layer TableMetadata record from an ITableMetadata. It copies the row count when
 * known, one envelope combined over every geometry attribute, the primary key definition, one
 * marshalled entry per attribute, and the insert, delete and update capability flags. Nested
 * conversions are delegated to FeatureCollectionMarshaller, and the private getEnvelope helper
 * walks the attribute definitions to merge the per-column envelopes.
 */
package com.zalberio.midev.table.jaxb.v1;

import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.data.IUpdateableTableMetadata;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.jaxb.v1.FeatureCollectionMarshaller;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinitionList;
import com.zalberio.midev.service.table.v1.TableMetadata;

import java.util.List;

public class TableMetadataMarshaller
{
    private TableMetadataMarshaller()
    {
        // Explicitly defined to prevent instantiation.
    }

    public static TableMetadata marshalTableMetadata(final ITableMetadata imd)
    {
        final TableMetadata md = new TableMetadata();
        // The count is set only when the source reports it as known; otherwise the field keeps
        // whatever value a new TableMetadata starts with.
        if(imd.isCountKnown())
        {
            md.setCount(imd.getCount());
        }
        // For a table with no geometry attribute, getEnvelope yields null, and that null is passed
        // straight to marshalEnvelope.
        md.setEnvelope(FeatureCollectionMarshaller.marshalEnvelope(getEnvelope(imd)));
        md.setKeyDefinition(FeatureCollectionMarshaller.marshalPrimaryKeyMetadata(imd.getPrimaryKeyMetadata()));

        final AttributeDefinitionList attrDefList = new AttributeDefinitionList();
        // The list is attached before it is filled, so the entries added below must reach md
        // through the list returned by getAttributeDefinition.
        md.setAttributeDefinitionList(attrDefList);

        final List<AttributeDefinition> adList = attrDefList.getAttributeDefinition();
        // Attributes are marked mutable only when the table accepts inserts and is not read-only;
        // for example, supportsAdd true with isReadOnly true gives false for every attribute.
        final boolean mutable = imd.supportsAdd() && !imd.isReadOnly();
        for(IAttributeDefinition iad : imd.getAttributeDefinitions())
        {
            adList.add(FeatureCollectionMarshaller.marshalAttributeDefinition(iad,mutable));
        }
        md.setSupportsInsert(imd.supportsAdd());
        md.setSupportsDelete(imd.supportsRemove());

        // Update support is set only for IUpdateableTableMetadata sources; for any other source
        // the flag stays unset.
        if(imd instanceof IUpdateableTableMetadata)
        {
            final IUpdateableTableMetadata metadata = (IUpdateableTableMetadata) imd;
            md.setSupportsUpdate(metadata.supportsUpdate());
        }

        return md;
    }


    /**
     * The first FEATURE_GEOMETRY attribute's envelope becomes the accumulator, and each later one
     * is merged into it with extend. With geometry columns A and B, the result is A's envelope
     * object, modified in place to cover B. The result is null when there is no geometry
     * attribute.
     */
    private static Envelope getEnvelope(ITableMetadata md)
    {
        Envelope env = null;
        for (IAttributeDefinition attr : md.getAttributeDefinitions())
        {
            if (AttributeType.FEATURE_GEOMETRY.equals(attr.getDataType()))
            {
                if (env == null)
                {
                    env = md.getEnvelope(attr.getName());
                }
                else
                {
                    env.extend(md.getEnvelope(attr.getName()));
                }
            }
        }
	    return env;
    }




}
