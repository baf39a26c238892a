package com.zalberio.midev.service.geometries.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para MultiFeatureGeometry complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="MultiFeatureGeometry">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}FeatureGeometry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}FeatureGeometry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultiFeatureGeometry", propOrder = {
    "featureGeometry"
})
public class MultiFeatureGeometry
    extends FeatureGeometry
{

    // FeatureGeometry is abstract, so each item carries xsi:type naming its subclass. A
    // MultiFeatureGeometry may itself appear here, which allows nesting to any depth.
    @XmlElement(name = "FeatureGeometry")
    protected List<FeatureGeometry> featureGeometry;

    /**
     * Gets the value of the featureGeometry property.
     * 
     * <p>
     * Esto acceso al objeto devuelve la lista viva y persistida directamente de la propiedad featureGeometry 
     * de la clase MultiFeatureGeometry. Para agregar un nuevo item, no es necesario ninguna clase de método set.
     * Hacer esto al contrario solo agregando el nuevo item de la lista, por ejemplo:
     * 
     * <pre>
     *    getFeatureGeometry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos del siguiente tipo son disponibles en esta lista {@link FeatureGeometry }
     * 
     * 
     */
    public List<FeatureGeometry> getFeatureGeometry() {
        // The list is created on first access and returned live. It is never null, even when the
        // source XML had no child geometries.
        if (featureGeometry == null) {
            featureGeometry = new ArrayList<FeatureGeometry>();
        }
        return this.featureGeometry;
    }

}
