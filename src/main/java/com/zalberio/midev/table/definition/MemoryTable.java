package com.zalberio.midev.table.definition;

import com.zalberio.midev.feature.definition.FeatureCollectionMetadata;

/**
 * This class represents the JAXB binding class to deserialize a DP Memory Table
 */
public final class MemoryTable extends Table
{
    /**
     * Only metadata is carried, not feature data; TableMarshaller builds it from the source
     * table's metadata.
     */
    private FeatureCollectionMetadata m_featureCollectionMetadata;

    public FeatureCollectionMetadata getFeatureCollectionMetadata()
    {
        return m_featureCollectionMetadata;
    }

    public void setFeatureCollectionMetadata(final FeatureCollectionMetadata featureCollectionMetadata)
    {
        m_featureCollectionMetadata = featureCollectionMetadata;
    }
}
