package com.zalberio.midev.service.geometries.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para MultiCurve complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="MultiCurve">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}FeatureGeometry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}Curve" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultiCurve", propOrder = {
    "curve"
})
public class MultiCurve
    extends FeatureGeometry
{

    // The list may be empty, because the schema allows zero curves. Each item is written as its
    // own Curve element inside this MultiCurve.
    @XmlElement(name = "Curve")
    protected List<Curve> curve;

    /**
     * Gets the value of the curve property.
     * 
     * <p>
     * Esto acceso al objeto devuelve la lista viva y persistida directamente de la propiedad curve 
     * de la clase MultiCurve. Para agregar un nuevo item, no es necesario ninguna clase de método set. 
     * Hacer esto al contrario solo agregando el nuevo item de la lista, por ejemplo:
     * 
     * <pre>
     *    getCurve().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos del siguiente tipo son disponibles en esta lista {@link Curve }
     * 
     * 
     */
    public List<Curve> getCurve() {
        // The list is created on first access, so a MultiCurve read without any Curve children
        // still returns an empty, modifiable list.
        if (curve == null) {
            curve = new ArrayList<Curve>();
        }
        return this.curve;
    }

}
