package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.common.v1.Request;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.routing.service.common.v1.HistoricTrafficTimeBucket;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>The base schema used to elements that are common to travel boundary requests.</p>
 *         
 * 
 * <p>Java class for GetTravelBoundaryRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="GetTravelBoundaryRequest">
 *   &lt;complexContent>
 *     &lt;extension base="Request">
 *       &lt;sequence>
 *         &lt;element name="DatasetResourceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Point" type="Point"/>
 *         &lt;element name="Costs" type="Costs"/>
 *         &lt;element name="BandingStyle" type="BandingStyle" default="Donut" minOccurs="0"/>
 *         &lt;element name="MaxOffroadDistance" type="Distance"/>
 *         &lt;element name="ReturnHoles" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="ReturnIslands" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="SimplificationFactor" type="{http://www.w3.org/2001/XMLSchema}double" default="0.5" minOccurs="0"/>
 *         &lt;element name="DestinationSrs" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MajorRoads" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
 *         &lt;element name="HistoricTrafficTimeBucket" type="HistoricTrafficTimeBucket" default="none" minOccurs="0"/>
 *         &lt;element name="AmbientSpeeds" type="AmbientSpeedMap"/>
 *         &lt;element name="PropagationFactor" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="PropagationFactors" type="PropagationFactorOverridesMap"/>
 *         &lt;element name="Avoid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTravelBoundaryRequest", propOrder = {
        "datasetResourceName",
        "point",
        "costs",
        "bandingStyle",
        "maxOffroadDistance",
        "returnHoles",
        "returnIslands",
        "simplificationFactor",
        "destinationSrs",
        "majorRoads",
        "historicTrafficTimeBucket",
        "ambientSpeeds",
        "propagationFactor",
        "propagationFactors",
        "avoid"
})
public class GetTravelBoundaryRequest extends Request {

    // With XmlAccessType.FIELD, JAXB reads and writes these fields directly and bypasses the
    // accessors below. propOrder fixes the output element order, and its entries must name these
    // fields exactly.
    @XmlElement(name = "DatasetResourceName")
    protected String datasetResourceName;
    @XmlElement(name = "Point", required = true)
    protected Point point;
    @XmlElement(name = "Costs", required = true)
    protected Costs costs;
    // defaultValue applies only when the element is present but empty. If BandingStyle is absent,
    // the field stays null rather than DONUT, and readers must supply the schema default
    // themselves.
    @XmlElement(name = "BandingStyle", defaultValue = "Donut")
    @XmlSchemaType(name = "string")
    protected BandingStyle bandingStyle;
    @XmlElement(name = "MaxOffroadDistance", required = true)
    protected Distance maxOffroadDistance;
    // Primitive, so an absent ReturnHoles leaves false, which matches the schema default. Absent
    // and explicit false cannot be told apart. ReturnIslands below behaves the same way.
    @XmlElement(name = "ReturnHoles", defaultValue = "false")
    protected boolean returnHoles;
    @XmlElement(name = "ReturnIslands", defaultValue = "false")
    protected boolean returnIslands;
    // Boxed and nullable, so an absent element gives null rather than 0.5. Unboxing the getter's
    // result without a null check throws NullPointerException.
    @XmlElement(name = "SimplificationFactor", defaultValue = "0.5")
    protected Double simplificationFactor;
    @XmlElement(name = "DestinationSrs")
    protected String destinationSrs;
    // Boolean rather than boolean, so null means the element was not sent. The schema default of
    // true has to be applied by the reader.
    @XmlElement(name = "MajorRoads", defaultValue = "true")
    protected Boolean majorRoads;
    // Like BandingStyle, this is null when the element is absent, not the schema default "none".
    @XmlElement(name = "HistoricTrafficTimeBucket", defaultValue = "none")
    @XmlSchemaType(name = "string")
    protected HistoricTrafficTimeBucket historicTrafficTimeBucket;
    @XmlElement(name = "AmbientSpeeds", required = true)
    protected AmbientSpeedMap ambientSpeeds;
    @XmlElement(name = "PropagationFactor")
    protected Double propagationFactor;
    // required = true is not enforced by any setter, so setPropagationFactors(null) is accepted.
    // The same holds for point, costs, maxOffroadDistance and ambientSpeeds.
    @XmlElement(name = "PropagationFactors", required = true)
    protected PropagationFactorOverridesMap propagationFactors;
    @XmlElement(name = "Avoid")
    protected String avoid;

    /**
     * Gets the value of the datasetResourceName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDatasetResourceName() {
        return datasetResourceName;
    }

    /**
     * Sets the value of the datasetResourceName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDatasetResourceName(String value) {
        this.datasetResourceName = value;
    }

    /**
     * Gets the value of the point property.
     *
     * @return
     *     possible object is
     *     {@link Point }
     *
     */
    public Point getPoint() {
        return point;
    }

    /**
     * Sets the value of the point property.
     *
     * @param value
     *     allowed object is
     *     {@link Point }
     *
     */
    public void setPoint(Point value) {
        this.point = value;
    }

    /**
     * Gets the value of the costs property.
     *
     * @return
     *     possible object is
     *     {@link Costs }
     *
     */
    public Costs getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value
     *     allowed object is
     *     {@link Costs }
     *
     */
    public void setCosts(Costs value) {
        // Stores the reference as given, so later additions to this Costs list are seen through
        // the request.
        this.costs = value;
    }

    /**
     * Gets the value of the bandingStyle property.
     *
     * @return
     *     possible object is
     *     {@link BandingStyle }
     *
     */
    public BandingStyle getBandingStyle() {
        // Returns null, not DONUT, when no BandingStyle was read or set.
        return bandingStyle;
    }

    /**
     * Sets the value of the bandingStyle property.
     *
     * @param value
     *     allowed object is
     *     {@link BandingStyle }
     *
     */
    public void setBandingStyle(BandingStyle value) {
        this.bandingStyle = value;
    }

    /**
     * Gets the value of the maxOffroadDistance property.
     *
     * @return
     *     possible object is
     *     {@link Distance }
     *
     */
    public Distance getMaxOffroadDistance() {
        return maxOffroadDistance;
    }

    /**
     * Sets the value of the maxOffroadDistance property.
     *
     * @param value
     *     allowed object is
     *     {@link Distance }
     *
     */
    public void setMaxOffroadDistance(Distance value) {
        this.maxOffroadDistance = value;
    }

    /**
     * Gets the value of the returnHoles property.
     *
     */
    public boolean isReturnHoles() {
        return returnHoles;
    }

    /**
     * Sets the value of the returnHoles property.
     *
     */
    public void setReturnHoles(boolean value) {
        this.returnHoles = value;
    }

    /**
     * Gets the value of the returnIslands property.
     *
     */
    public boolean isReturnIslands() {
        return returnIslands;
    }

    /**
     * Sets the value of the returnIslands property.
     *
     */
    public void setReturnIslands(boolean value) {
        this.returnIslands = value;
    }

    /**
     * Gets the value of the simplificationFactor property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getSimplificationFactor() {
        // May return null, in which case the 0.5 default is not applied here.
        return simplificationFactor;
    }

    /**
     * Sets the value of the simplificationFactor property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setSimplificationFactor(Double value) {
        this.simplificationFactor = value;
    }

    /**
     * Gets the value of the destinationSrs property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDestinationSrs() {
        return destinationSrs;
    }

    /**
     * Sets the value of the destinationSrs property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDestinationSrs(String value) {
        this.destinationSrs = value;
    }

    /**
     * Gets the value of the majorRoads property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isMajorRoads() {
        // Returns a Boolean that may be null. if (request.isMajorRoads()) throws
        // NullPointerException when MajorRoads was not supplied.
        return majorRoads;
    }

    /**
     * Sets the value of the majorRoads property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMajorRoads(Boolean value) {
        this.majorRoads = value;
    }

    /**
     * Gets the value of the historicTrafficTimeBucket property.
     *
     * @return
     *     possible object is
     *     {@link HistoricTrafficTimeBucket }
     *
     */
    public HistoricTrafficTimeBucket getHistoricTrafficTimeBucket() {
        return historicTrafficTimeBucket;
    }

    /**
     * Sets the value of the historicTrafficTimeBucket property.
     *
     * @param value
     *     allowed object is
     *     {@link HistoricTrafficTimeBucket }
     *
     */
    public void setHistoricTrafficTimeBucket(HistoricTrafficTimeBucket value) {
        this.historicTrafficTimeBucket = value;
    }

    /**
     * Gets the value of the ambientSpeeds property.
     *
     * @return
     *     possible object is
     *     {@link AmbientSpeedMap }
     *
     */
    public AmbientSpeedMap getAmbientSpeeds() {
        return ambientSpeeds;
    }

    /**
     * Sets the value of the ambientSpeeds property.
     *
     * @param value
     *     allowed object is
     *     {@link AmbientSpeedMap }
     *
     */
    public void setAmbientSpeeds(AmbientSpeedMap value) {
        this.ambientSpeeds = value;
    }

    /**
     * Gets the value of the propagationFactor property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getPropagationFactor() {
        return propagationFactor;
    }

    /**
     * Sets the value of the propagationFactor property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setPropagationFactor(Double value) {
        this.propagationFactor = value;
    }

    /**
     * Gets the value of the propagationFactors property.
     *
     * @return
     *     possible object is
     *     {@link PropagationFactorOverridesMap }
     *
     */
    public PropagationFactorOverridesMap getPropagationFactors() {
        return propagationFactors;
    }

    /**
     * Sets the value of the propagationFactors property.
     *
     * @param value
     *     allowed object is
     *     {@link PropagationFactorOverridesMap }
     *
     */
    public void setPropagationFactors(PropagationFactorOverridesMap value) {
        this.propagationFactors = value;
    }

    /**
     * Gets the value of the avoid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAvoid() {
        return avoid;
    }

    /**
     * Sets the value of the avoid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAvoid(String value) {
        this.avoid = value;
    }

}
