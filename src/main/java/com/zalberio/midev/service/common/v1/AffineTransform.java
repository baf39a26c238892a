package com.zalberio.midev.service.common.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffineTransform complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffineTransform", propOrder = {
    "horizontalScale",
    "verticalShear",
    "horizontalShear",
    "verticalScale",
    "horizontalTranslation",
    "verticalTranslation"
})
@SuppressWarnings("serial")
public class AffineTransform implements Serializable {

    // Element order in the XML follows propOrder, not the field order, and the element names are
    // capitalised. The fields are primitive doubles, so a new instance holds 0.0 in all six and
    // every element is always written.
    @XmlElement(name = "HorizontalScale")
    protected double horizontalScale;
    @XmlElement(name = "VerticalShear")
    protected double verticalShear;
    @XmlElement(name = "HorizontalShear")
    protected double horizontalShear;
    @XmlElement(name = "VerticalScale")
    protected double verticalScale;
    @XmlElement(name = "HorizontalTranslation")
    protected double horizontalTranslation;
    @XmlElement(name = "VerticalTranslation")
    protected double verticalTranslation;

    /**
     * Gets the value of the horizontalScale property.
     * 
     */
    public double getHorizontalScale() {
        return horizontalScale;
    }

    /**
     * Sets the value of the horizontalScale property.
     * 
     */
    public void setHorizontalScale(double value) {
        // No range check is made here, so any double, including NaN or an infinity, is stored and
        // later marshalled as given.
        this.horizontalScale = value;
    }

    /**
     * Gets the value of the verticalShear property.
     * 
     */
    public double getVerticalShear() {
        return verticalShear;
    }

    /**
     * Sets the value of the verticalShear property.
     * 
     */
    public void setVerticalShear(double value) {
        this.verticalShear = value;
    }

    /**
     * Gets the value of the horizontalShear property.
     * 
     */
    public double getHorizontalShear() {
        return horizontalShear;
    }

    /**
     * Sets the value of the horizontalShear property.
     * 
     */
    public void setHorizontalShear(double value) {
        this.horizontalShear = value;
    }

    /**
     * Gets the value of the verticalScale property.
     * 
     */
    public double getVerticalScale() {
        return verticalScale;
    }

    /**
     * Sets the value of the verticalScale property.
     * 
     */
    public void setVerticalScale(double value) {
        this.verticalScale = value;
    }

    /**
     * Gets the value of the horizontalTranslation property.
     * 
     */
    public double getHorizontalTranslation() {
        return horizontalTranslation;
    }

    /**
     * Sets the value of the horizontalTranslation property.
     * 
     */
    public void setHorizontalTranslation(double value) {
        this.horizontalTranslation = value;
    }

    /**
     * Gets the value of the verticalTranslation property.
     * 
     */
    public double getVerticalTranslation() {
        return verticalTranslation;
    }

    /**
     * Sets the value of the verticalTranslation property.
     * 
     */
    public void setVerticalTranslation(double value) {
        this.verticalTranslation = value;
    }

}
