/*
 * Stand-in for the routing server (the product's routing engine), which this repository does not hold.
 * It publishes RoutingServiceInterface with CXF on localhost and answers from plain geometry: a travel
 * boundary is a polygon around the request point, a route cost is the straight line between two points.
 */
package com.zalberio.routing.stub;

import com.zalberio.geometry.geojson.GeometryConverter;
import com.zalberio.geometry.util.LineStringBuilder;
import com.zalberio.midev.cxf.LoggingInInterceptor;
import com.zalberio.midev.cxf.LoggingOutInterceptor;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.MultiPolygon;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.geometries.v1.Ring;
import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.SpeedUnit;
import com.zalberio.midev.service.units.v1.Time;
import com.zalberio.midev.service.units.v1.TimeUnit;
import com.zalberio.routing.service.common.v1.RoutingException;
import com.zalberio.routing.service.v1.AmbientCostEntry;
import com.zalberio.routing.service.v1.AmbientSpeedCost;
import com.zalberio.routing.service.v1.AmbientSpeedMap;
import com.zalberio.routing.service.v1.Cost;
import com.zalberio.routing.service.v1.GetTravelBoundaryRequest;
import com.zalberio.routing.service.v1.GetTravelBoundaryResponse;
import com.zalberio.routing.service.v1.IsoChrone;
import com.zalberio.routing.service.v1.IsoChroneTravelBoundary;
import com.zalberio.routing.service.v1.IsoDistance;
import com.zalberio.routing.service.v1.IsoDistanceTravelBoundary;
import com.zalberio.routing.service.v1.Matrix;
import com.zalberio.routing.service.v1.RouteCostMatrixRequest;
import com.zalberio.routing.service.v1.RouteCostMatrixResponse;
import com.zalberio.routing.service.v1.TravelBoundary;
import com.zalberio.routing.service.ws.v1.RoutingServiceInterface;
import com.zalberio.routing.service.ws.v1.ServiceException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import javax.jws.WebService;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

@WebService(endpointInterface = "com.zalberio.routing.service.ws.v1.RoutingServiceInterface",
        serviceName = "RoutingService", portName = "routingServicePort",
        targetNamespace = "http://www.zalberio.com/routing/service/ws/v1")
public final class RoutingServerStandIn implements RoutingServiceInterface {

    /** The system property that sets the port; a free port is taken when it is not set. */
    public static final String PORT_PROPERTY = "routing.stub.port";

    /** The speed of iso-chrones without an ambient speed and of route times: 50 km/h, in metres per second. */
    public static final double DEFAULT_SPEED = 50 * 1000 / 3600.0;

    private static final int VERTICES = 36;
    private static final double METERS_PER_DEGREE = 111320;
    private static final double EARTH_RADIUS = 6371008.8;

    private Bus m_bus;
    private Server m_server;

    /**
     * Publishes the service on the port of the system property, or on a free port.
     *
     * @return the WSDL URL of the service.
     */
    public String start() {
        return start(Integer.getInteger(PORT_PROPERTY, 0));
    }

    /**
     * Publishes the service on localhost.
     *
     * @param port the port, 0 for a free one.
     * @return the WSDL URL of the service.
     */
    public String start(int port) {
        String address = "http://localhost:" + (port > 0 ? port : freePort()) + "/routing";
        m_bus = BusFactory.newInstance().createBus();
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setBus(m_bus);
        factory.setServiceBean(this);
        factory.setAddress(address);
        factory.getInInterceptors().add(new LoggingInInterceptor());
        factory.getOutInterceptors().add(new LoggingOutInterceptor());
        m_server = factory.create();
        return address + "?wsdl";
    }

    /**
     * Stops the service and its HTTP server.
     */
    public void stop() {
        m_server.destroy();
        m_bus.shutdown(true);
    }

    @Override
    public GetTravelBoundaryResponse getTravelBoundary(GetTravelBoundaryRequest request) throws ServiceException {
        Point point = request.getPoint();
        if (point == null || point.getPos() == null) {
            throw fault("The travel boundary request has no point.");
        }
        if (request.getCosts() == null || request.getCosts().getCost().isEmpty()) {
            throw fault("The travel boundary request has no costs.");
        }
        String srs = request.getDestinationSrs() != null ? request.getDestinationSrs() : point.getSrsName();
        double speed = speed(request.getAmbientSpeeds());
        GetTravelBoundaryResponse response = new GetTravelBoundaryResponse();
        for (Cost cost : request.getCosts().getCost()) {
            TravelBoundary boundary;
            double radius;
            if (cost instanceof IsoDistance) {
                Distance distance = ((IsoDistance) cost).getDistance();
                radius = distance.getValue() * meters(distance.getUom());
                boundary = new IsoDistanceTravelBoundary();
                ((IsoDistanceTravelBoundary) boundary).setIsoDistanceCost((IsoDistance) cost);
            } else {
                Time time = ((IsoChrone) cost).getTime();
                radius = time.getValue() * seconds(time.getUom()) * speed;
                boundary = new IsoChroneTravelBoundary();
                ((IsoChroneTravelBoundary) boundary).setIsoChroneCost((IsoChrone) cost);
            }
            boundary.setMultiPolygon(polygonAround(point.getPos(), radius, point.getSrsName(), srs));
            response.getTravelBoundary().add(boundary);
        }
        return response;
    }

    @Override
    public RouteCostMatrixResponse getRouteCostMatrix(RouteCostMatrixRequest request) throws ServiceException {
        if (isEmpty(request.getStartPoints()) || isEmpty(request.getEndPoints())) {
            throw fault("The route cost matrix request needs start points and end points.");
        }
        DistanceUnit distanceUnit = request.getDistanceUnit() != null ? request.getDistanceUnit() : DistanceUnit.METER;
        TimeUnit timeUnit = request.getTimeUnit() != null ? request.getTimeUnit() : TimeUnit.MINUTE;
        RouteCostMatrixResponse response = new RouteCostMatrixResponse();
        for (Point start : request.getStartPoints().getPoint()) {
            for (Point end : request.getEndPoints().getPoint()) {
                String srs = start.getSrsName() != null ? start.getSrsName() : request.getStartPoints().getSrsName();
                double meters = distance(start.getPos(), end.getPos(), srs);
                Matrix matrix = new Matrix();
                matrix.setStartPoint(start);
                matrix.setEndPoint(end);
                if (!Boolean.FALSE.equals(request.isReturnDistance())) {
                    Distance distance = new Distance();
                    distance.setValue(meters / meters(distanceUnit));
                    distance.setUom(distanceUnit);
                    matrix.setDistance(distance);
                }
                if (!Boolean.FALSE.equals(request.isReturnTime())) {
                    Time time = new Time();
                    time.setValue(meters / DEFAULT_SPEED / seconds(timeUnit));
                    time.setUom(timeUnit);
                    matrix.setTime(time);
                }
                response.getMatrix().add(matrix);
            }
        }
        return response;
    }

    private static boolean isEmpty(MultiPoint points) {
        return points == null || points.getPoint().isEmpty();
    }

    private static ServiceException fault(String message) {
        RoutingException info = new RoutingException();
        info.setMessage(message);
        info.setErrorCode("InvalidRequest");
        info.setErrorType("Client");
        return new ServiceException(message, info);
    }

    private static double speed(AmbientSpeedMap speeds) {
        if (speeds != null) {
            for (AmbientCostEntry entry : speeds.getAmbientCostEntry()) {
                if (entry.getAmbientSpeedCost() instanceof AmbientSpeedCost) {
                    AmbientSpeedCost cost = (AmbientSpeedCost) entry.getAmbientSpeedCost();
                    return cost.getSpeed().getValue() * metersPerSecond(cost.getSpeed().getUom());
                }
            }
        }
        return DEFAULT_SPEED;
    }

    /** Degrees for epsg:4326 (and no srs), metres for any other system. */
    private static boolean isGeographic(String srs) {
        return srs == null || "epsg:4326".equalsIgnoreCase(srs);
    }

    private static MultiPolygon polygonAround(Pos center, double radius, String pointSrs, String srs) {
        double dy = isGeographic(pointSrs) ? radius / METERS_PER_DEGREE : radius;
        double dx = isGeographic(pointSrs) ? dy / Math.cos(Math.toRadians(center.getY())) : radius;
        LineStringBuilder ring = new LineStringBuilder();
        for (int i = 0; i <= VERTICES; i++) {
            double angle = 2 * Math.PI * (i % VERTICES) / VERTICES;
            ring.add(center.getX() + dx * Math.cos(angle), center.getY() + dy * Math.sin(angle));
        }
        Ring exterior = new Ring();
        exterior.getLineString().add(ring.build());
        exterior.setSrsName(srs);
        return (MultiPolygon) GeometryConverter.toFeatureGeometry(exterior);
    }

    private static double distance(Pos from, Pos to, String srs) {
        if (!isGeographic(srs)) {
            return Math.hypot(to.getX() - from.getX(), to.getY() - from.getY());
        }
        double lat1 = Math.toRadians(from.getY());
        double lat2 = Math.toRadians(to.getY());
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLon = Math.sin(Math.toRadians(to.getX() - from.getX()) / 2);
        double a = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLon * sinLon;
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    private static double meters(DistanceUnit unit) {
        switch (unit) {
            case CENTIMETER: case CM: return 0.01;
            case CHAIN: return 20.1168;
            case FOOT: case FT: return 0.3048;
            case INCH: case IN: return 0.0254;
            case KILOMETER: case KM: return 1000;
            case LINK: return 0.201168;
            case MILE: case MI: return 1609.344;
            case MILLIMETER: case MM: return 0.001;
            case NAUTICAL_MILE: return 1852;
            case PICA: return 0.0254 / 6;
            case POINT: return 0.0254 / 72;
            case ROD: return 5.0292;
            case SURVEY_FOOT: return 1200 / 3937.0;
            case TWIP: return 0.0254 / 1440;
            case YARD: case YD: return 0.9144;
            default: return 1;
        }
    }

    private static double seconds(TimeUnit unit) {
        switch (unit) {
            case MILLISECOND: return 0.001;
            case MINUTE: return 60;
            case HOUR: return 3600;
            case DAY: return 86400;
            case WEEK: return 604800;
            default: return 1;
        }
    }

    private static double metersPerSecond(SpeedUnit unit) {
        switch (unit) {
            case KPH: return 1000 / 3600.0;
            case MPH: return 1609.344 / 3600;
            case FPS: return 0.3048;
            default: return 1;
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
