package com.zalberio.routing.service.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.zalberio.routing.service.v1 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
 
public class ObjectFactory {

    private static final QName _GetTravelBoundaryRequest_QNAME = new QName("http://www.zalberio.com/routing/service/v1", "GetTravelBoundaryRequest");
    private static final QName _GetTravelBoundaryResponse_QNAME = new QName("http://www.zalberio.com/routing/service/v1", "GetTravelBoundaryResponse");
    private static final QName _RouteCostMatrixRequest_QNAME = new QName("http://www.zalberio.com/routing/service/v1", "RouteCostMatrixRequest");
    private static final QName _RouteCostMatrixResponse_QNAME = new QName("http://www.zalberio.com/routing/service/v1", "RouteCostMatrixResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zalberio.routing.service.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetTravelBoundaryRequest }
     * 
     */
    public GetTravelBoundaryRequest createGetTravelBoundaryRequest() {
        // The no-argument factories only construct empty beans. List properties start null and are
        // created on first access, and required fields stay null until set.
        return new GetTravelBoundaryRequest();
    }

    /**
     * Create an instance of {@link GetTravelBoundaryResponse }
     * 
     */
    public GetTravelBoundaryResponse createGetTravelBoundaryResponse() {
        return new GetTravelBoundaryResponse();
    }

    /**
     * Create an instance of {@link RouteCostMatrixRequest }
     * 
     */
    public RouteCostMatrixRequest createRouteCostMatrixRequest() {
        return new RouteCostMatrixRequest();
    }

    /**
     * Create an instance of {@link RouteCostMatrixResponse }
     * 
     */
    public RouteCostMatrixResponse createRouteCostMatrixResponse() {
        return new RouteCostMatrixResponse();
    }

    /**
     * Create an instance of {@link PropagationFactorOverridesMap }
     * 
     */
    public PropagationFactorOverridesMap createPropagationFactorOverridesMap() {
        return new PropagationFactorOverridesMap();
    }

    /**
     * Create an instance of {@link PropagationFactorOverridesValue }
     * 
     */
    public PropagationFactorOverridesValue createPropagationFactorOverridesValue() {
        return new PropagationFactorOverridesValue();
    }

    /**
     * Create an instance of {@link Costs }
     * 
     */
    public Costs createCosts() {
        return new Costs();
    }

    /**
     * Create an instance of {@link IsoDistance }
     * 
     */
    public IsoDistance createIsoDistance() {
        return new IsoDistance();
    }

    /**
     * Create an instance of {@link IsoChrone }
     * 
     */
    public IsoChrone createIsoChrone() {
        return new IsoChrone();
    }

    /**
     * Create an instance of {@link AmbientSpeedCost }
     * 
     */
    public AmbientSpeedCost createAmbientSpeedCost() {
        return new AmbientSpeedCost();
    }

    /**
     * Create an instance of {@link AmbientCostEntry }
     * 
     */
    public AmbientCostEntry createAmbientCostEntry() {
        return new AmbientCostEntry();
    }

    /**
     * Create an instance of {@link AmbientSpeedMap }
     * 
     */
    public AmbientSpeedMap createAmbientSpeedMap() {
        return new AmbientSpeedMap();
    }

    /**
     * Create an instance of {@link IsoDistanceTravelBoundary }
     * 
     */
    public IsoDistanceTravelBoundary createIsoDistanceTravelBoundary() {
        return new IsoDistanceTravelBoundary();
    }

    /**
     * Create an instance of {@link IsoChroneTravelBoundary }
     * 
     */
    public IsoChroneTravelBoundary createIsoChroneTravelBoundary() {
        return new IsoChroneTravelBoundary();
    }

    /**
     * Create an instance of {@link TransientUpdates }
     * 
     */
    public TransientUpdates createTransientUpdates() {
        return new TransientUpdates();
    }

    /**
     * Create an instance of {@link PointUpdate }
     * 
     */
    public PointUpdate createPointUpdate() {
        return new PointUpdate();
    }

    /**
     * Create an instance of {@link SegmentUpdate }
     * 
     */
    public SegmentUpdate createSegmentUpdate() {
        return new SegmentUpdate();
    }

    /**
     * Create an instance of {@link RoadTypeUpdate }
     * 
     */
    public RoadTypeUpdate createRoadTypeUpdate() {
        return new RoadTypeUpdate();
    }

    /**
     * Create an instance of {@link PointTypeUpdates }
     * 
     */
    public PointTypeUpdates createPointTypeUpdates() {
        return new PointTypeUpdates();
    }

    /**
     * Create an instance of {@link SegmentTypeUpdates }
     * 
     */
    public SegmentTypeUpdates createSegmentTypeUpdates() {
        return new SegmentTypeUpdates();
    }

    /**
     * Create an instance of {@link RoadTypeUpdates }
     * 
     */
    public RoadTypeUpdates createRoadTypeUpdates() {
        return new RoadTypeUpdates();
    }

    /**
     * Create an instance of {@link SpeedUpdate }
     * 
     */
    public SpeedUpdate createSpeedUpdate() {
        return new SpeedUpdate();
    }

    /**
     * Create an instance of {@link Matrix }
     * 
     */
    public Matrix createMatrix() {
        return new Matrix();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTravelBoundaryRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/routing/service/v1", name = "GetTravelBoundaryRequest")
    public JAXBElement<GetTravelBoundaryRequest> createGetTravelBoundaryRequest(GetTravelBoundaryRequest value) {
        // A null scope declares the element as global, so this wrapper can be the document root. A
        // null value is accepted and yields a wrapper with no content.
        return new JAXBElement<GetTravelBoundaryRequest>(_GetTravelBoundaryRequest_QNAME, GetTravelBoundaryRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTravelBoundaryResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/routing/service/v1", name = "GetTravelBoundaryResponse")
    public JAXBElement<GetTravelBoundaryResponse> createGetTravelBoundaryResponse(GetTravelBoundaryResponse value) {
        // Uses the response QName. Swapping it with the request QName would write the wrong root
        // element name.
        return new JAXBElement<GetTravelBoundaryResponse>(_GetTravelBoundaryResponse_QNAME, GetTravelBoundaryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouteCostMatrixRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/routing/service/v1", name = "RouteCostMatrixRequest")
    public JAXBElement<RouteCostMatrixRequest> createRouteCostMatrixRequest(RouteCostMatrixRequest value) {
        // The request element is wrapped the same way as the boundary request: same namespace,
        // global scope.
        return new JAXBElement<RouteCostMatrixRequest>(_RouteCostMatrixRequest_QNAME, RouteCostMatrixRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouteCostMatrixResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/routing/service/v1", name = "RouteCostMatrixResponse")
    public JAXBElement<RouteCostMatrixResponse> createRouteCostMatrixResponse(RouteCostMatrixResponse value) {
        // The response wrapper pairs the response class with its own QName. Only these four types
        // get element wrappers in this factory.
        return new JAXBElement<RouteCostMatrixResponse>(_RouteCostMatrixResponse_QNAME, RouteCostMatrixResponse.class, null, value);
    }

}
