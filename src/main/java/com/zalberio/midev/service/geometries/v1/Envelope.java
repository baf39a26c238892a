package com.zalberio.midev.service.geometries.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Envelope complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Envelope">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}FeatureGeometry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Pos" maxOccurs="2" minOccurs="2"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Envelope", propOrder = {
    "pos"
})
public class Envelope
    extends FeatureGeometry
{

    @XmlElement(name = "Pos", required = true)
    protected List<Pos> pos;

    /**
     * Gets the value of the pos property.
     * 
     * <p>
     * Esto acceso al objeto devuelve la lista viva y persistida directamente de la propiedad pos 
     * de la clase Envelope. Para agregar un nuevo item, no es necesario ninguna clase de método set.
     * Hacer esto al contrario solo agregando el nuevo item de la lista, por ejemplo:
     * 
     * <pre>
     *    getPos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos del siguiente tipo son disponibles en esta lista {@link Pos }
     * 
     * 
     */
    public List<Pos> getPos() {
        if (pos == null) {
            pos = new ArrayList<Pos>();
        }
        return this.pos;
    }

}
