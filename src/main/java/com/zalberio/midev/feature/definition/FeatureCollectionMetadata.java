package com.zalberio.midev.feature.definition;

import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.Envelope;

import java.io.Serializable;

/**
 * Describes the metadata of a feature collection.
 * The metadata holds the attribute definitions and a boolean
 * flag indicating whether adding features is supported.
 * <p>
 * The metadata contains an element, '''envelope''', which conveys an envelope for the data.
 * </p>
 * <p>
 * The metadata may also contain an element, '''count''',  indicating how many rows are in the collection.
 * </p>
 * <p>
 * The metadata may contain primary key definitions.
 * </p>
 */
public final class FeatureCollectionMetadata implements Serializable {
  /**
   * metadata describing the elements in the collection
   */
  private AttributeDefinitionCollection m_attributeDefinitionCollection;
  /**
   * An envelope for the data.
   */
  private Envelope m_envelope;
  /**
   * indicates whether adding features is supported by the dataset
   */
  private boolean m_supportsAdd;
  /**
   * number of records in the dataset, null if not known
   */
  private Long m_count;
  /**
   * primary key Metadata
   */
  private PrimaryKeyMetadata m_primaryKeyMetadata;
  
  /**
   * Get the attribute definition collection that provides the attribute meta 
   * describing the elements in the collection.
   * @return attribute definitions collection
   */
  public AttributeDefinitionCollection getAttributeDefinitionCollection(){
    // The stored collection itself is returned, not a copy, so changes through it alter this
    // metadata.
    return m_attributeDefinitionCollection;
  }

  /**
   * sets attribute definition collection.
   * @param attributeDefinitionCollection the collection
   */
  public void setAttributeDefinitionCollection(AttributeDefinitionCollection attributeDefinitionCollection) {
    this.m_attributeDefinitionCollection = attributeDefinitionCollection;
  }

  /**
   * @return An envelope for the data.
   */
  public Envelope getEnvelope(){
    // Returned by reference, so changes to the envelope show up here too.
    return m_envelope;
  }

  /**
   * @param envelope An envelope for the data.
   */
  public void setEnvelope(Envelope envelope) {
    this.m_envelope = envelope;
  }

  /**
   * @return  indicates whether adding features is supported by the dataset
   */
  public boolean isSupportsAdd(){
    // False unless setSupportsAdd(true) has been called.
    return m_supportsAdd;
  }

  /**
   * @param supportsAdd indicates whether adding features is supported by the dataset
   */
  public void setSupportsAdd(boolean supportsAdd) {
    this.m_supportsAdd = supportsAdd;
  }

  /**
   * @return if known, the number of records in the dataset.
   */
  public Long getCount() {
    return m_count;
  }

  /**
   * If known, the number of records in the dataset. 
   * The count can be null if not known.
   * @param count number of records in the dataset
   */
  public void setCount(Long count) {
    // Null means the count is unknown. Zero is a known, empty dataset.
    this.m_count = count;
  }
  
  /**
   * 
   * @return primary key metadata or Null if not set
   */
  public PrimaryKeyMetadata getPrimaryKeyMetadata() {
    // Also null when never set.
    return m_primaryKeyMetadata;
  }

  /**
   * 
   * @param primaryKeyMetadata metadata about the primary key to be set. 
   * Can be null.
   */
  public void setPrimaryKeyMetadata(PrimaryKeyMetadata primaryKeyMetadata) {
    this.m_primaryKeyMetadata = primaryKeyMetadata;
  }
}
