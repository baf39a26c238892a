package com.zalberio.midev.service.featurecollection.v1;

import com.zalberio.midev.service.style.v1.Style;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GeometryAttributeDefinition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeometryAttributeDefinition", propOrder = {
        "defaultStyle"
})
public class GeometryAttributeDefinition
        extends AttributeDefinition {

    // This is the only child element. Every other property here is an XML attribute of the
    // definition.
    @XmlElement(name = "DefaultStyle")
    protected Style defaultStyle;
    // Required attribute naming the spatial reference system of this attribute's geometries.
    @XmlAttribute(name = "srsName", required = true)
    protected String srsName;
    @XmlAttribute(name = "useType")
    protected UseType useType;
    // styleRef is an optional attribute separate from the inline DefaultStyle element, and either
    // may be null.
    @XmlAttribute(name = "styleRef")
    protected String styleRef;
    // geometryType and predominantGeometryType are separate attributes. The collection metadata
    // reads only predominantGeometryType and treats null as not known.
    @XmlAttribute(name = "geometryType")
    protected GeometryDataType geometryType;
    @XmlAttribute(name = "predominantGeometryType")
    protected GeometryDataType predominantGeometryType;
    // The four geometry flags are tri-state. Null means the attribute was absent, which the
    // collection metadata reports as UNKNOWN rather than false.
    @XmlAttribute(name = "hasPointGeometry")
    protected Boolean hasPointGeometry;
    @XmlAttribute(name = "hasLineGeometry")
    protected Boolean hasLineGeometry;
    @XmlAttribute(name = "hasAreaGeometry")
    protected Boolean hasAreaGeometry;
    @XmlAttribute(name = "hasTextGeometry")
    protected Boolean hasTextGeometry;

    /**
     * Gets the value of the defaultStyle property.
     *
     * @return possible object is
     *         {@link Style }
     */
    public Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Sets the value of the defaultStyle property.
     *
     * @param value allowed object is
     *              {@link Style }
     */
    public void setDefaultStyle(Style value) {
        this.defaultStyle = value;
    }

    /**
     * Gets the value of the srsName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSrsName() {
        return srsName;
    }

    /**
     * Sets the value of the srsName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSrsName(String value) {
        this.srsName = value;
    }

    /**
     * Gets the value of the useType property.
     *
     * @return possible object is
     *         {@link UseType }
     */
    public UseType getUseType() {
        return useType;
    }

    /**
     * Sets the value of the useType property.
     *
     * @param value allowed object is
     *              {@link UseType }
     */
    public void setUseType(UseType value) {
        this.useType = value;
    }

    /**
     * Gets the value of the styleRef property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getStyleRef() {
        return styleRef;
    }

    /**
     * Sets the value of the styleRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStyleRef(String value) {
        this.styleRef = value;
    }

    /**
     * Gets the value of the geometryType property.
     *
     * @return possible object is
     *         {@link GeometryDataType }
     */
    public GeometryDataType getGeometryType() {
        return geometryType;
    }

    /**
     * Sets the value of the geometryType property.
     *
     * @param value allowed object is
     *              {@link GeometryDataType }
     */
    public void setGeometryType(GeometryDataType value) {
        this.geometryType = value;
    }

    /**
     * Gets the value of the predominantGeometryType property.
     *
     * @return possible object is
     *         {@link GeometryDataType }
     */
    public GeometryDataType getPredominantGeometryType() {
        return predominantGeometryType;
    }

    /**
     * Sets the value of the predominantGeometryType property.
     *
     * @param value allowed object is
     *              {@link GeometryDataType }
     */
    public void setPredominantGeometryType(GeometryDataType value) {
        this.predominantGeometryType = value;
    }

    /**
     * Gets the value of the hasPointGeometry property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isHasPointGeometry() {
        // Returns Boolean, not boolean. Unboxing it directly throws NullPointerException when the
        // attribute was absent.
        return hasPointGeometry;
    }

    /**
     * Sets the value of the hasPointGeometry property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setHasPointGeometry(Boolean value) {
        this.hasPointGeometry = value;
    }

    /**
     * Gets the value of the hasLineGeometry property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isHasLineGeometry() {
        return hasLineGeometry;
    }

    /**
     * Sets the value of the hasLineGeometry property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setHasLineGeometry(Boolean value) {
        this.hasLineGeometry = value;
    }

    /**
     * Gets the value of the hasAreaGeometry property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isHasAreaGeometry() {
        return hasAreaGeometry;
    }

    /**
     * Sets the value of the hasAreaGeometry property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setHasAreaGeometry(Boolean value) {
        this.hasAreaGeometry = value;
    }

    /**
     * Gets the value of the hasTextGeometry property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isHasTextGeometry() {
        return hasTextGeometry;
    }

    /**
     * Sets the value of the hasTextGeometry property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setHasTextGeometry(Boolean value) {
        this.hasTextGeometry = value;
    }

}
