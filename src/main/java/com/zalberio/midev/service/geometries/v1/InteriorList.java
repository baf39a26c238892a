package com.zalberio.midev.service.geometries.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para InteriorList complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="InteriorList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Ring" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InteriorList", propOrder = {
    "ring"
})
public class InteriorList implements Serializable
{

    // The schema requires at least one Ring, but nothing here checks the count. An empty or null
    // list is only caught by schema validation, if that is enabled.
    @XmlElement(name = "Ring", required = true)
    protected List<Ring> ring;

    /**
     * Gets the value of the ring property.
     * 
     * <p>
     * Esto acceso al objeto devuelve la lista viva y persistida directamente de la propiedad ring
     * de la clase InteriorList. Para agregar un nuevo item, no es necesario ninguna clase de método set.
     * Hacer esto al contrario solo agregando el nuevo item de la lista, por ejemplo:
     * 
     * <pre>
     *    getRing().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos del siguiente tipo son disponibles en esta lista {@link Ring }
     * 
     * 
     */
    public List<Ring> getRing() {
        // The list is created on first access and returned live. Items added to it are what JAXB
        // writes back out, because no copy is made.
        if (ring == null) {
            ring = new ArrayList<Ring>();
        }
        return this.ring;
    }


}
