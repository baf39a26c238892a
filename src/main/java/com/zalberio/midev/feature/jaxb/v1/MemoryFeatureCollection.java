/*
 * Presents an unmarshalled FeatureCollection as a read-only, in-memory IFeatureCollection. The
 * constructor takes the feature list as given and wraps the collection's metadata together with
 * the feature count. Each iterator walks that list and turns one JAXB Feature into an IFeature per
 * next call, using the shared metadata object. The metadata wrapper settles the primary key once,
 * at construction. It builds attribute definitions, the envelope and predominant geometry types on
 * first request and then reuses them. Every mutating method throws UnsupportedOperationException.
 */
package com.zalberio.midev.feature.jaxb.v1;

import com.zalberio.geometry.jaxb.GeometryUnmarshaller;
import com.zalberio.midev.feature.AttributeNotFoundException;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.feature.IFeatureCollectionMetadata;
import com.zalberio.midev.feature.IFeatureIterator;
import com.zalberio.midev.feature.KeyType;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.metadata.Metadata;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinitionList;
import com.zalberio.midev.service.featurecollection.v1.Feature;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata;
import com.zalberio.midev.service.featurecollection.v1.GeometryAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GeometryDataType;
import com.zalberio.midev.service.featurecollection.v1.KeyDefinition;
import com.zalberio.midev.type.MVL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryFeatureCollection implements IFeatureCollection
{
    private final IFeatureCollectionMetadata m_ifcmd;
    /**
     * Holds the JAXB object's own list, not a copy, and every iterator reads it. It is never
     * assigned null by the branches below.
     */
    private final List<Feature> m_features;

    public MemoryFeatureCollection(FeatureCollection fc, PrimaryKeyMetadata pkMetadata)
    {
        if (fc.getFeatureList() != null)
        {
            m_features = fc.getFeatureList().getFeature();
        }
        else
        {
            // When the FeatureList element is absent, an empty list makes every iterator's hasNext
            // return false at once.
            m_features = Collections.emptyList();
        }
        // The count is taken once, here, as an int. If the underlying list changes later, getCount
        // keeps the old size while iterators see the new one.
        m_ifcmd = new MemoryFeatureCollectionMetadata(fc.getFeatureCollectionMetadata(), pkMetadata,
                m_features == null ? 0 : m_features.size());
    }

    public boolean isReadOnly()
    {
        return true;
    }

    public IFeatureIterator iterator()
    {
        return new MemoryFeatureIterator();
    }

    public boolean isTransient()
    {
        return true;
    }

    public IFeatureCollectionMetadata getMetadata()
    {
        return m_ifcmd;
    }

    public void add(IFeature feature)
    {
        throw new UnsupportedOperationException();
    }

    public void addAll(IFeatureCollection features)
    {
        throw new UnsupportedOperationException();
    }

    public void remove(IFeature feature)
    {
        throw new UnsupportedOperationException();
    }

    public void removeAll(IFeatureCollection features)
    {
        throw new UnsupportedOperationException();
    }

    public void clear()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Answers metadata queries straight from the JAXB FeatureCollectionMetadata. Attribute lookups
     * by name ignore case, and unknown names raise AttributeNotFoundException.
     */
    private static class MemoryFeatureCollectionMetadata implements IFeatureCollectionMetadata
    {
        private final FeatureCollectionMetadata m_fcmd;
        private final PrimaryKeyMetadata m_primaryKeyMetadata;
        private final int m_count;
        /**
         * m_attrs and m_env start null and are filled on first use.
         */
        private AttributeDefinitionCollection m_attrs;
        private Envelope m_env;
        /**
         * Keyed by the attribute name exactly as the caller passed it.
         */
        private final Map<String, GeometryType> m_predominantGeometryTypes = new HashMap<String, GeometryType>();

        MemoryFeatureCollectionMetadata(FeatureCollectionMetadata fcmd, PrimaryKeyMetadata pkMetadata, final int count)
        {
            m_fcmd = fcmd;
            m_count = count;
            // A caller-supplied key always wins, and the document's KeyDefinition is then never
            // read.
            if (pkMetadata != null)
            {
                m_primaryKeyMetadata = pkMetadata;
            }
            else
            {
                final KeyDefinition definition = m_fcmd.getKeyDefinition();
                // Reached only when the document names at least one key attribute. With no
                // definition or an empty ref list the result is NONE instead.
                if (definition != null && definition.getAttributeRef() != null &&
                    !definition.getAttributeRef().isEmpty())
                {
                    final List<IAttributeDefinition> attDefList = new ArrayList<IAttributeDefinition>(1);
                    // Only the wire value IMPLICIT maps to IMPLICIT; any other value, null
                    // included, becomes EXPLICIT.
                    final KeyType keyType = (definition.getKeyType() ==
                            com.zalberio.midev.service.featurecollection.v1.KeyType.IMPLICIT) ? KeyType.IMPLICIT :
                            KeyType.EXPLICIT;
                    for (final String keyRef : definition.getAttributeRef())
                    {
                        // For each ref, the first attribute whose name matches it ignoring case is
                        // added. For example, ref "ID" against an attribute named "id" adds one
                        // entry. A ref with no match is skipped, and a ref listed twice adds its
                        // definition twice.
                        for (final AttributeDefinition attDefinition : m_fcmd.getAttributeDefinitionList()
                                .getAttributeDefinition())
                        {
                            if (attDefinition.getName().equalsIgnoreCase(keyRef))
                            {
                                attDefList.add(FeatureCollectionUnmarshaller.unmarshalAttributeDefinition(
                                        attDefinition));
                                break;
                            }
                        }
                    }

                    if (!attDefList.isEmpty())
                    {
                        m_primaryKeyMetadata = PrimaryKeyMetadata.create(keyType, attDefList);
                    }
                    else
                    {
                        // Refs were present but named no known attribute, so the key is null here,
                        // unlike NONE when no refs exist. getPrimaryKeyMetadata returns it
                        // unchanged.
                        m_primaryKeyMetadata = null;
                    }
                }
                else
                {
                    m_primaryKeyMetadata = PrimaryKeyMetadata.NONE;
                }
            }
        }

        public boolean isCountKnown()
        {
            return true;
        }

        public long getCount()
        {
            return m_count;
        }

        /**
         * Built once. A missing definition list yields an empty collection, and later calls return
         * the same instance.
         */
        public AttributeDefinitionCollection getAttributeDefinitions()
        {
            if (m_attrs == null)
            {
                final AttributeDefinitionList attrDefList = m_fcmd.getAttributeDefinitionList();
                final List<IAttributeDefinition> attrs = new ArrayList<IAttributeDefinition>(attrDefList == null ? 0 :
                        attrDefList.getAttributeDefinition().size());
                if (attrDefList != null)
                {
                    for (final AttributeDefinition attr : attrDefList.getAttributeDefinition())
                    {
                        attrs.add(FeatureCollectionUnmarshaller.unmarshalAttributeDefinition(attr));
                    }
                }
                m_attrs = new AttributeDefinitionCollection(attrs);
            }
            return m_attrs;
        }

        public PrimaryKeyMetadata getPrimaryKeyMetadata()
        {
            return m_primaryKeyMetadata;
        }

        /**
         * This wrapper carries no names, and getDescription below carries no description either.
         */
        public Collection<String> getNames()
        {
            return null;
        }

        public String getDescription()
        {
            return null;
        }

        /**
         * The attribute name is ignored, so every geometry attribute shares one envelope. When the
         * metadata has none, null is returned and the check runs again on each call.
         */
        public Envelope getEnvelope(String geometryAttributeName)
        {
            if (m_env == null && m_fcmd.getEnvelope() != null)
                m_env = GeometryUnmarshaller.unmarshal(m_fcmd.getEnvelope()).getEnvelope();
            return m_env;
        }

        /**
         * The default view is simply the collection envelope.
         */
        public Envelope getDefaultView(String geometryAttributeName)
        {
            return getEnvelope(geometryAttributeName);
        }

        /**
         * True only when the definition declares a predominant type. Unknown or non-geometry names
         * throw, just as in getPredominantGeometryType.
         */
        public boolean isPredominantGeometryTypeKnown(String geometryAttributeName)
        {
            return getPredominantGeometryType(geometryAttributeName) != null;
        }

        public GeometryType getPredominantGeometryType(String geometryAttributeName)
        {
            // Only non-null results are cached. "Geom" and "geom" find the same definition but are
            // cached under separate keys.
            GeometryType predominantGeometryType = m_predominantGeometryTypes.get(geometryAttributeName);
            if (predominantGeometryType == null)
            {
                GeometryAttributeDefinition gad = getGeometryAttributeDefinition(geometryAttributeName);
                GeometryDataType gt = gad.getPredominantGeometryType();

                if (gt != null)
                {
                    predominantGeometryType = FeatureCollectionUnmarshaller.unmarshalGeometryType(gt);
                    m_predominantGeometryTypes.put(geometryAttributeName, predominantGeometryType);
                }
            }
            return predominantGeometryType;
        }

        /**
         * Turns the optional XML flag into three states: an absent attribute gives UNKNOWN, true
         * gives TRUE and false gives FALSE. The line, area and text methods below follow the same
         * rule.
         */
        public MVL hasPointGeometries(String geometryAttributeName)
        {
            GeometryAttributeDefinition gad = getGeometryAttributeDefinition(geometryAttributeName);
            if (gad.isHasPointGeometry() == null)
                return MVL.UNKNOWN;

            return gad.isHasPointGeometry() ? MVL.TRUE : MVL.FALSE;
        }

        public MVL hasLineGeometries(String geometryAttributeName)
        {
            GeometryAttributeDefinition gad = getGeometryAttributeDefinition(geometryAttributeName);
            if (gad.isHasLineGeometry() == null)
                return MVL.UNKNOWN;

            return gad.isHasLineGeometry() ? MVL.TRUE : MVL.FALSE;
        }

        public MVL hasAreaGeometries(String geometryAttributeName)
        {
            GeometryAttributeDefinition gad = getGeometryAttributeDefinition(geometryAttributeName);
            if (gad.isHasAreaGeometry() == null)
                return MVL.UNKNOWN;

            return gad.isHasAreaGeometry() ? MVL.TRUE : MVL.FALSE;
        }

        public MVL hasTextGeometries(String geometryAttributeName)
        {
            GeometryAttributeDefinition gad = getGeometryAttributeDefinition(geometryAttributeName);
            if (gad.isHasTextGeometry() == null)
                return MVL.UNKNOWN;

            return gad.isHasTextGeometry() ? MVL.TRUE : MVL.FALSE;
        }

        public boolean supportsAdd()
        {
            return false;
        }

        public boolean supportsRemove()
        {
            return false;
        }

        public Metadata getMetadata()
        {
            return null;
        }

        /**
         * A name that exists but is not a geometry attribute gives IllegalArgumentException. A
         * name that does not exist lets AttributeNotFoundException propagate from the lookup.
         */
        private GeometryAttributeDefinition getGeometryAttributeDefinition(final String attrName)
        {
            final AttributeDefinition ad = getAttributeDefinition(attrName);
            if (!(ad instanceof GeometryAttributeDefinition))
                throw new IllegalArgumentException("Attribute is not a geometry attribute: " + attrName);
            return (GeometryAttributeDefinition) ad;
        }

        /**
         * Scans the list in order and returns the first name that matches ignoring case. A missing
         * definition list is handled like a missing name.
         */
        private AttributeDefinition getAttributeDefinition(final String attrName)
        {
            final AttributeDefinitionList attrDefList = m_fcmd.getAttributeDefinitionList();
            if (attrDefList != null)
            {
                for (AttributeDefinition ad : attrDefList.getAttributeDefinition())
                {
                    if (ad.getName().equalsIgnoreCase(attrName))
                        return ad;
                }
            }
            throw new AttributeNotFoundException(attrName);
        }
    }

    /**
     * An inner class, so it reads the enclosing m_features and m_ifcmd. Each iterator() call
     * returns an independent cursor placed before the first feature.
     */
    private class MemoryFeatureIterator implements IFeatureIterator
    {
        /**
         * Starts at -1 so the first next reads index 0. With two features, next reads 0 and then
         * 1, and hasNext then tests 1 + 1 < 2, which is false.
         */
        private int m_index = -1;
        private boolean m_disposed = false;

        public IFeature next()
        {
            invalidIfDisposed();
            ++m_index;
            // next does not consult hasNext. Past the end, List.get throws
            // IndexOutOfBoundsException. Each call builds a fresh IFeature from the JAXB feature.
            return FeatureCollectionUnmarshaller.unmarshalFeature(m_ifcmd, m_features.get(m_index));
        }

        public boolean hasNext()
        {
            invalidIfDisposed();
            // Compares against the list's current size on every call, not a size captured when
            // iteration began.
            return m_index + 1 < m_features.size();
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }

        public boolean isTransient()
        {
            return true;
        }

        /**
         * Only sets the flag and frees nothing. After it, next and hasNext throw
         * IllegalStateException, while isDisposed, isTransient and remove behave as before.
         */
        public void dispose()
        {
            m_disposed = true;
        }

        public boolean isDisposed()
        {
            return m_disposed;
        }

        private void invalidIfDisposed()
        {
            if (m_disposed)
                throw new IllegalStateException("This operation cannot be used on a disposed iterator");
        }
    }
}
