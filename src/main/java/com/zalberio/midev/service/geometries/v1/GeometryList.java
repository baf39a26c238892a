package com.zalberio.midev.service.geometries.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para GeometryList complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="GeometryList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Geometry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeometryList", propOrder = {
    "geometry"
})
public class GeometryList implements Serializable
{

    // The element name is fixed as "Geometry" while the type is abstract, so each item is written
    // with xsi:type naming its concrete subclass. Zero items is valid under the schema.
    @XmlElement(name = "Geometry")
    protected List<Geometry> geometry;

    /**
     * Gets the value of the geometry property.
     * 
     * <p>
     * Esto acceso al objeto devuelve la lista viva y persistida directamente de la propiedad geometry 
     * de la clase GeometryList. Para agregar un nuevo item, no es necesario ninguna clase de método set. 
     * Hacer esto al contrario solo agregando el nuevo item de la lista, por ejemplo:
     * 
     * <pre>
     *    getGeometry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos del siguiente tipo son disponibles en esta lista {@link Geometry }
     * 
     * 
     */
    public List<Geometry> getGeometry() {
        // The list is created on first access, so a list read without any Geometry elements still
        // returns an empty, modifiable list instead of null.
        if (geometry == null) {
            geometry = new ArrayList<Geometry>();
        }
        return this.geometry;
    }

}
