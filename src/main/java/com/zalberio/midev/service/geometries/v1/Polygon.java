package com.zalberio.midev.service.geometries.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Polygon complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Polygon">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}Geometry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Exterior"/>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}InteriorList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Polygon", propOrder = {
    "exterior",
    "interiorList"
})
public class Polygon
    extends Geometry
{

    // The schema requires this element, but it is null until set. The field names must match the
    // propOrder entries, which put Exterior before InteriorList.
    @XmlElement(name = "Exterior", required = true)
    protected Ring exterior;
    // This is optional. Null means the InteriorList element is left out entirely, which is a
    // different state from an InteriorList holding no rings.
    @XmlElement(name = "InteriorList")
    protected InteriorList interiorList;

    /**
     * Gets the value of the exterior property.
     * 
     * @return
     *     possible object is
     *     {@link Ring }
     *     
     */
    public Ring getExterior() {
        return exterior;
    }

    /**
     * Sets the value of the exterior property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ring }
     *     
     */
    public void setExterior(Ring value) {
        this.exterior = value;
    }

    /**
     * Gets the value of the interiorList property.
     * 
     * @return
     *     possible object is
     *     {@link InteriorList }
     *     
     */
    public InteriorList getInteriorList() {
        // This may return null, so callers must check for it before calling getRing().
        return interiorList;
    }

    /**
     * Sets the value of the interiorList property.
     * 
     * @param value
     *     allowed object is
     *     {@link InteriorList }
     *     
     */
    public void setInteriorList(InteriorList value) {
        this.interiorList = value;
    }

}
