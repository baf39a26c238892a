package com.zalberio.midev.service.geometries.v1;

import com.zalberio.midev.service.units.v1.Angle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para LegacyText complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="LegacyText">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}FeatureGeometry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Rectangle"/>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Text"/>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Angle" minOccurs="0"/>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}CalloutTarget" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="textCalloutType" type="{http://www.zalberio.com/midev/service/geometries/v1}TextCalloutType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacyText", propOrder = {
    "rectangle",
    "text",
    "angle",
    "calloutTarget"
})
public class LegacyText
    extends FeatureGeometry
{

    // Field names must match the propOrder entries exactly, and that order fixes the element
    // sequence: Rectangle, Text, Angle, CalloutTarget. Rectangle and Text are required by the
    // schema, but the setters accept null without complaint.
    @XmlElement(name = "Rectangle", required = true)
    protected Envelope rectangle;
    @XmlElement(name = "Text", required = true)
    protected String text;
    // This is optional and uses the Angle type from the units package. While it is null, the
    // element is left out of the output.
    @XmlElement(name = "Angle")
    protected Angle angle;
    // This element is optional. It is written only when set, and it is independent of whether
    // textCalloutType says a callout is drawn.
    @XmlElement(name = "CalloutTarget")
    protected Pos calloutTarget;
    // This is an optional attribute. Null means the attribute is absent from the XML, which is a
    // different state from the explicit NONE value, so callers must handle both.
    @XmlAttribute(name = "textCalloutType")
    protected TextCalloutType textCalloutType;

    /**
     * Gets the value of the rectangle property.
     * 
     * @return
     *     possible object is
     *     {@link Envelope }
     *     
     */
    public Envelope getRectangle() {
        return rectangle;
    }

    /**
     * Sets the value of the rectangle property.
     * 
     * @param value
     *     allowed object is
     *     {@link Envelope }
     *     
     */
    public void setRectangle(Envelope value) {
        this.rectangle = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the angle property.
     * 
     * @return
     *     possible object is
     *     {@link Angle }
     *     
     */
    public Angle getAngle() {
        return angle;
    }

    /**
     * Sets the value of the angle property.
     * 
     * @param value
     *     allowed object is
     *     {@link Angle }
     *     
     */
    public void setAngle(Angle value) {
        this.angle = value;
    }

    /**
     * Gets the value of the calloutTarget property.
     * 
     * @return
     *     possible object is
     *     {@link Pos }
     *     
     */
    public Pos getCalloutTarget() {
        return calloutTarget;
    }

    /**
     * Sets the value of the calloutTarget property.
     * 
     * @param value
     *     allowed object is
     *     {@link Pos }
     *     
     */
    public void setCalloutTarget(Pos value) {
        this.calloutTarget = value;
    }

    /**
     * Gets the value of the textCalloutType property.
     * 
     * @return
     *     possible object is
     *     {@link TextCalloutType }
     *     
     */
    public TextCalloutType getTextCalloutType() {
        return textCalloutType;
    }

    /**
     * Sets the value of the textCalloutType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextCalloutType }
     *     
     */
    public void setTextCalloutType(TextCalloutType value) {
        this.textCalloutType = value;
    }

}
