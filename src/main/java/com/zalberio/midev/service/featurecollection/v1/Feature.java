package com.zalberio.midev.service.featurecollection.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Feature complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Feature", propOrder = {
        "attributeValue"
})
public class Feature implements Serializable {

    // Marked required, but the getter still guards against null because an unmarshalled feature
    // may carry no AttributeValue elements. Each element's concrete type is one of the subclasses
    // named in AttributeValue's XmlSeeAlso annotation.
    @XmlElement(name = "AttributeValue", required = true)
    protected List<AttributeValue> attributeValue;
    // Optional XML attribute, so getId returns null for features without an id.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the attributeValue property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeValue property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeValue().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link com.zalberio.midev.service.featurecollection.v1.BinaryValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.BooleanValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.ByteValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.DateValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.DateTimeValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.DecimalValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.DoubleValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.FloatValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.IntValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.LongValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.ShortValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.StringValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.TimeValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.TimeSpanValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.GeometryValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.StyleValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.GridValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.RasterValue }
     * {@link com.zalberio.midev.service.featurecollection.v1.AttributeValue }
     */
    public List<AttributeValue> getAttributeValue() {
        // Creates the list on first access so it is never null. The returned list is the one held
        // by this object, so additions made through it stay here.
        if (attributeValue == null) {
            attributeValue = new ArrayList<AttributeValue>();
        }
        return this.attributeValue;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

}
