package com.zalberio.midev.service.table.v1;

import com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains metadata about the Table
 *
 *
 * <p>Java-Klasse für TableMetadata complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="TableMetadata">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/featurecollection/v1}FeatureCollectionMetadata">
 *       &lt;attribute name="supportsDelete" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="supportsInsert" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="supportsUpdate" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="hasRaster" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableMetadata")
public class TableMetadata
        extends FeatureCollectionMetadata
{

    /**
     * Boxed so an absent attribute stays null, distinct from an explicit false; the is-getters
     * below fold null into false.
     */
    @XmlAttribute(name = "supportsDelete")
    protected Boolean supportsDelete;
    @XmlAttribute(name = "supportsInsert")
    protected Boolean supportsInsert;
    @XmlAttribute(name = "supportsUpdate")
    protected Boolean supportsUpdate;
    @XmlAttribute(name = "hasRaster")
    protected Boolean hasRaster;

    /**
     * Ruft den Wert der supportsDelete-Eigenschaft ab.
     * {@link Boolean }
     * 
     */
    public boolean isSupportsDelete() {
        // A missing attribute reads as false, so this getter cannot tell absent from explicitly
        // false.
        if (supportsDelete == null) {
            return false;
        } else {
            return supportsDelete;
        }
    }

    /**
     * Legt den Wert der supportsDelete-Eigenschaft fest.
     * {@link Boolean }
     * 
     */
    public void setSupportsDelete(Boolean value) {
        // Null is allowed and leaves the attribute out when marshalled; the getter then reports
        // false.
        this.supportsDelete = value;
    }

    /**
     * Ruft den Wert der supportsInsert-Eigenschaft ab.
     * {@link Boolean }
     * 
     */
    public boolean isSupportsInsert() {
        // Same null-as-false rule as supportsDelete.
        if (supportsInsert == null) {
            return false;
        } else {
            return supportsInsert;
        }
    }

    /**
     * Legt den Wert der supportsInsert-Eigenschaft fest.
     * {@link Boolean }
     * 
     */
    public void setSupportsInsert(Boolean value) {
        this.supportsInsert = value;
    }

    /**
     * Ruft den Wert der supportsUpdate-Eigenschaft ab.
     * {@link Boolean }
     * 
     */
    public boolean isSupportsUpdate() {
        // Same null-as-false rule as supportsDelete.
        if (supportsUpdate == null) {
            return false;
        } else {
            return supportsUpdate;
        }
    }

    /**
     * Legt den Wert der supportsUpdate-Eigenschaft fest.
     * {@link Boolean }
     * 
     */
    public void setSupportsUpdate(Boolean value) {
        this.supportsUpdate = value;
    }

    /**
     * Ruft den Wert der hasRaster-Eigenschaft ab.
     * {@link Boolean }
     * 
     */
    public boolean isHasRaster() {
        // Same null-as-false rule as supportsDelete.
        if (hasRaster == null) {
            return false;
        } else {
            return hasRaster;
        }
    }

    /**
     * Legt den Wert der hasRaster-Eigenschaft fest.
     * {@link Boolean }
     * 
     */
    public void setHasRaster(Boolean value) {
        this.hasRaster = value;
    }

}
