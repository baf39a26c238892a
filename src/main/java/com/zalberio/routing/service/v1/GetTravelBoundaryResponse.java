package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.common.v1.Response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *             <p>The list of travel boundaries that are returned from the GetTravelBoundaryRequest</p>
 *         
 *
 * <p>Java class for GetTravelBoundaryResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="GetTravelBoundaryResponse">
 *   &lt;complexContent>
 *     &lt;extension base="Response">
 *       &lt;sequence>
 *         &lt;element ref="TravelBoundary" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTravelBoundaryResponse", propOrder = {
        "travelBoundary"
})
public class GetTravelBoundaryResponse
        extends Response {

    // Declared with the abstract TravelBoundary type. Each entry is written with its concrete
    // subtype, such as IsoDistanceTravelBoundary or IsoChroneTravelBoundary, marked by xsi:type,
    // provided the JAXBContext knows that subtype.
    @XmlElement(name = "TravelBoundary", required = true)
    protected List<TravelBoundary> travelBoundary;

    /**
     * Gets the value of the travelBoundary property.
     *
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the travelBoundary property.
     *
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTravelBoundary().add(newItem);
     * </pre>
     *
     *
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link IsoDistanceTravelBoundary }
     * {@link IsoChroneTravelBoundary }
     *
     */
    public List<TravelBoundary> getTravelBoundary() {
        // Lazily created, so getTravelBoundary() never returns null. A response read without any
        // TravelBoundary element yields an empty list, even though the schema asks for at least
        // one.
        if (travelBoundary == null) {
            travelBoundary = new ArrayList<TravelBoundary>();
        }
        return this.travelBoundary;
    }

}
