package com.zalberio.midev.service.geometries.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para Ring complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Ring">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}Geometry">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}LineString" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ring", propOrder = {
    "lineString"
})
public class Ring
    extends Geometry
{

    // This has the same layout as the list in Curve: at least one LineString by schema, which is
    // not checked here. Nothing in this class requires the LineStrings to form a closed ring.
    @XmlElement(name = "LineString", required = true)
    protected List<LineString> lineString;

    /**
     * Gets the value of the lineString property.
     * 
     * <p>
     * Esto acceso al objeto devuelve la lista viva y persistida directamente de la propiedad lineString 
     * de la clase Ring. Para agregar un nuevo item, no es necesario ninguna clase de método set.
     * Hacer esto al contrario solo agregando el nuevo item de la lista, por ejemplo:
     * 
     * <pre>
     *    getLineString().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos del siguiente tipo son disponibles en esta lista
     * {@link LineString }
     * 
     * 
     */
    public List<LineString> getLineString() {
        // The list is created on first access, so the getter never returns null even when the XML
        // had no LineString children.
        if (lineString == null) {
            lineString = new ArrayList<LineString>();
        }
        return this.lineString;
    }

}
