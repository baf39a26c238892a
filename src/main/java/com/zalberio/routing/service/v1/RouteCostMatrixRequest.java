package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.common.v1.Request;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.TimeUnit;
import com.zalberio.routing.service.common.v1.HistoricTrafficTimeBucket;
import com.zalberio.routing.service.common.v1.RoadTypesPrefMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouteCostMatrixRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouteCostMatrixRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/common/v1}Request">
 *       &lt;sequence>
 *         &lt;element name="DatasetResourceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartPoints" type="{http://www.zalberio.com/midev/service/geometries/v1}MultiPoint"/>
 *         &lt;element name="EndPoints" type="{http://www.zalberio.com/midev/service/geometries/v1}MultiPoint"/>
 *         &lt;element name="DistanceUnit" type="{http://www.zalberio.com/midev/service/units/v1}DistanceUnit" default="Meter"/>
 *         &lt;element name="TimeUnit" type="{http://www.zalberio.com/midev/service/units/v1}TimeUnit" default="Minute"/>
 *         &lt;element name="ReturnOptimalRoutesOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="OptimizeBy" type="{http://www.zalberio.com/routing/service/v1}optimizeBy" default="time"/>
 *         &lt;element name="MajorRoads" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="ReturnDistance" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="ReturnTime" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="DestinationSrs" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Avoid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="HistoricTrafficTimeBucket" type="{http://www.zalberio.com/routing/service/common/v1}HistoricTrafficTimeBucket" default="none"/>
 *         &lt;element name="RoadTypePreferences" type="{http://www.zalberio.com/routing/service/common/v1}RoadTypesPrefMap" minOccurs="0"/>
 *         &lt;element name="TransientUpdates" type="{http://www.zalberio.com/routing/service/v1}TransientUpdates" minOccurs="0"/>
 *         &lt;element name="LocalRoadsLoadFactor" type="{http://www.w3.org/2001/XMLSchema}int" default="1"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouteCostMatrixRequest", propOrder = {
    "datasetResourceName",
    "startPoints",
    "endPoints",
    "distanceUnit",
    "timeUnit",
    "returnOptimalRoutesOnly",
    "optimizeBy",
    "majorRoads",
    "returnDistance",
    "returnTime",
    "destinationSrs",
    "avoid",
    "historicTrafficTimeBucket",
    "roadTypePreferences",
    "transientUpdates",
    "localRoadsLoadFactor"
})
public class RouteCostMatrixRequest
    extends Request
{

    // Elements inherited from Request are written before these. Below, propOrder fixes the
    // sequence, and optional strings left null are omitted.
    @XmlElement(name = "DatasetResourceName")
    protected String datasetResourceName;
    // StartPoints and EndPoints are required by the schema but stay null in Java until set.
    @XmlElement(name = "StartPoints", required = true)
    protected MultiPoint startPoints;
    @XmlElement(name = "EndPoints", required = true)
    protected MultiPoint endPoints;
    // defaultValue applies only to an element that is present but empty when unmarshalled. An
    // absent DistanceUnit or TimeUnit leaves null, so readers must apply Meter or Minute
    // themselves.
    @XmlElement(name = "DistanceUnit", defaultValue = "Meter")
    @XmlSchemaType(name = "string")
    protected DistanceUnit distanceUnit;
    @XmlElement(name = "TimeUnit", defaultValue = "Minute")
    @XmlSchemaType(name = "string")
    protected TimeUnit timeUnit;
    // Unlike the Boolean fields below, this is primitive. A new or unmarshalled request lacking
    // the element holds false, not the schema default true, and the field is always written.
    @XmlElement(name = "ReturnOptimalRoutesOnly", defaultValue = "true")
    protected boolean returnOptimalRoutesOnly;
    // The value maps through the lowercase OptimizeBy literals. It is null when the element is
    // absent, with "time" applied only to an empty element.
    @XmlElement(name = "OptimizeBy", defaultValue = "time")
    @XmlSchemaType(name = "string")
    protected OptimizeBy optimizeBy;
    // These Boolean wrappers are null when absent. Their defaults (false, true, true) are not
    // applied to a missing element, so callers must treat null explicitly.
    @XmlElement(name = "MajorRoads", defaultValue = "false")
    protected Boolean majorRoads;
    @XmlElement(name = "ReturnDistance", defaultValue = "true")
    protected Boolean returnDistance;
    @XmlElement(name = "ReturnTime", defaultValue = "true")
    protected Boolean returnTime;
    // DestinationSrs and Avoid are free-form strings with no format check here. Null omits the
    // element.
    @XmlElement(name = "DestinationSrs")
    protected String destinationSrs;
    @XmlElement(name = "Avoid")
    protected String avoid;
    // It is null when absent. The "none" default applies only to an empty element.
    @XmlElement(name = "HistoricTrafficTimeBucket", defaultValue = "none")
    @XmlSchemaType(name = "string")
    protected HistoricTrafficTimeBucket historicTrafficTimeBucket;
    // Optional nested structures. Null omits each element entirely.
    @XmlElement(name = "RoadTypePreferences")
    protected RoadTypesPrefMap roadTypePreferences;
    @XmlElement(name = "TransientUpdates")
    protected TransientUpdates transientUpdates;
    // It is null when absent, despite the schema default of 1. Unboxing null into an int throws
    // NullPointerException.
    @XmlElement(name = "LocalRoadsLoadFactor", defaultValue = "1")
    protected Integer localRoadsLoadFactor;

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
     * Gets the value of the startPoints property.
     * 
     * @return
     *     possible object is
     *     {@link MultiPoint }
     *     
     */
    public MultiPoint getStartPoints() {
        return startPoints;
    }

    /**
     * Sets the value of the startPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiPoint }
     *     
     */
    public void setStartPoints(MultiPoint value) {
        this.startPoints = value;
    }

    /**
     * Gets the value of the endPoints property.
     * 
     * @return
     *     possible object is
     *     {@link MultiPoint }
     *     
     */
    public MultiPoint getEndPoints() {
        return endPoints;
    }

    /**
     * Sets the value of the endPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiPoint }
     *     
     */
    public void setEndPoints(MultiPoint value) {
        this.endPoints = value;
    }

    /**
     * Gets the value of the distanceUnit property.
     * 
     * @return
     *     possible object is
     *     {@link DistanceUnit }
     *     
     */
    public DistanceUnit getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * Sets the value of the distanceUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistanceUnit }
     *     
     */
    public void setDistanceUnit(DistanceUnit value) {
        this.distanceUnit = value;
    }

    /**
     * Gets the value of the timeUnit property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnit }
     *     
     */
    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    /**
     * Sets the value of the timeUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnit }
     *     
     */
    public void setTimeUnit(TimeUnit value) {
        this.timeUnit = value;
    }

    /**
     * Gets the value of the returnOptimalRoutesOnly property.
     * 
     */
    public boolean isReturnOptimalRoutesOnly() {
        // Returns false for a freshly constructed request, even though the schema default is true.
        return returnOptimalRoutesOnly;
    }

    /**
     * Sets the value of the returnOptimalRoutesOnly property.
     * 
     */
    public void setReturnOptimalRoutesOnly(boolean value) {
        this.returnOptimalRoutesOnly = value;
    }

    /**
     * Gets the value of the optimizeBy property.
     * 
     * @return
     *     possible object is
     *     {@link OptimizeBy }
     *     
     */
    public OptimizeBy getOptimizeBy() {
        return optimizeBy;
    }

    /**
     * Sets the value of the optimizeBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link OptimizeBy }
     *     
     */
    public void setOptimizeBy(OptimizeBy value) {
        this.optimizeBy = value;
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
        // Can return null. Using it directly in a condition, as in if (req.isMajorRoads()), throws
        // NullPointerException when the element was absent.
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
     * Gets the value of the returnDistance property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReturnDistance() {
        // It is null when ReturnDistance is absent. Treat null according to the schema default of
        // true, not as false.
        return returnDistance;
    }

    /**
     * Sets the value of the returnDistance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReturnDistance(Boolean value) {
        this.returnDistance = value;
    }

    /**
     * Gets the value of the returnTime property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReturnTime() {
        // It is null when ReturnTime is absent. Same rule as isReturnDistance: the schema default
        // is true.
        return returnTime;
    }

    /**
     * Sets the value of the returnTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReturnTime(Boolean value) {
        this.returnTime = value;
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
     * Gets the value of the roadTypePreferences property.
     * 
     * @return
     *     possible object is
     *     {@link RoadTypesPrefMap }
     *     
     */
    public RoadTypesPrefMap getRoadTypePreferences() {
        return roadTypePreferences;
    }

    /**
     * Sets the value of the roadTypePreferences property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoadTypesPrefMap }
     *     
     */
    public void setRoadTypePreferences(RoadTypesPrefMap value) {
        this.roadTypePreferences = value;
    }

    /**
     * Gets the value of the transientUpdates property.
     * 
     * @return
     *     possible object is
     *     {@link TransientUpdates }
     *     
     */
    public TransientUpdates getTransientUpdates() {
        return transientUpdates;
    }

    /**
     * Sets the value of the transientUpdates property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransientUpdates }
     *     
     */
    public void setTransientUpdates(TransientUpdates value) {
        this.transientUpdates = value;
    }

    /**
     * Gets the value of the localRoadsLoadFactor property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLocalRoadsLoadFactor() {
        // Can return null. Callers should fall back to the schema default of 1 before unboxing.
        return localRoadsLoadFactor;
    }

    /**
     * Sets the value of the localRoadsLoadFactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLocalRoadsLoadFactor(Integer value) {
        this.localRoadsLoadFactor = value;
    }

}
