/*
 * Starts a local RoutingServerStandIn and builds a client port from the WSDL URL that its start()
 * returns. It sends two requests. A travel boundary request around one point carries a 5 km
 * iso-distance and a 10 minute iso-chrone cost, and each returned boundary is printed as a summary
 * line and as GeoJSON. A route cost matrix request goes from two start points to two end points,
 * and each cell is printed. The server must be started before the port is made, and the finally
 * block stops it even when a call fails.
 */
package com.zalberio.routing.example;

import com.zalberio.geometry.geojson.GeometryConverter;
import com.zalberio.geometry.util.PointBuilder;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.unit.util.DistanceBuilder;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.Time;
import com.zalberio.midev.service.units.v1.TimeUnit;
import com.zalberio.routing.service.v1.Costs;
import com.zalberio.routing.service.v1.GetTravelBoundaryRequest;
import com.zalberio.routing.service.v1.IsoChrone;
import com.zalberio.routing.service.v1.IsoChroneTravelBoundary;
import com.zalberio.routing.service.v1.IsoDistance;
import com.zalberio.routing.service.v1.IsoDistanceTravelBoundary;
import com.zalberio.routing.service.v1.Matrix;
import com.zalberio.routing.service.v1.RouteCostMatrixRequest;
import com.zalberio.routing.service.v1.TravelBoundary;
import com.zalberio.routing.service.ws.v1.RoutingService;
import com.zalberio.routing.service.ws.v1.RoutingServiceInterface;
import com.zalberio.routing.stub.RoutingServerStandIn;

import java.net.URL;
import java.util.List;

/**
 * Calls both routing operations through the client against the routing server stand-in and prints the answers,
 * each travel boundary also as GeoJSON.
 */
public final class RoutingExample {

    private RoutingExample() {
    }

    public static void main(String[] args) throws Exception {
        RoutingServerStandIn server = new RoutingServerStandIn();
        String wsdl = server.start();
        try {
            // The port is bound to the address that start() returned, so every call below goes to
            // that local server.
            RoutingServiceInterface port = new RoutingService(new URL(wsdl)).getRoutingServicePort();

            GetTravelBoundaryRequest boundaryRequest = new GetTravelBoundaryRequest();
            boundaryRequest.setPoint(PointBuilder.create(-73.756, 42.652, "epsg:4326"));
            // Costs is set first because both costs below are added through getCosts().
            boundaryRequest.setCosts(new Costs());
            IsoDistance isoDistance = new IsoDistance();
            isoDistance.setDistance(DistanceBuilder.build(5, DistanceUnit.KILOMETER));
            boundaryRequest.getCosts().getCost().add(isoDistance);
            IsoChrone isoChrone = new IsoChrone();
            Time time = new Time();
            time.setValue(10);
            time.setUom(TimeUnit.MINUTE);
            isoChrone.setTime(time);
            boundaryRequest.getCosts().getCost().add(isoChrone);
            for (TravelBoundary boundary : port.getTravelBoundary(boundaryRequest).getTravelBoundary()) {
                System.out.println(describe(boundary));
                System.out.println(GeometryConverter.encodeGeometry(boundary.getMultiPolygon()));
            }

            RouteCostMatrixRequest matrixRequest = new RouteCostMatrixRequest();
            matrixRequest.setStartPoints(points(-73.756, 42.652, -73.690, 42.730));
            matrixRequest.setEndPoints(points(-74.000, 42.800, -73.800, 42.500));
            matrixRequest.setDistanceUnit(DistanceUnit.KILOMETER);
            matrixRequest.setTimeUnit(TimeUnit.MINUTE);
            for (Matrix matrix : port.getRouteCostMatrix(matrixRequest).getMatrix()) {
                // Distance is printed with three decimals and time with one, so a distance value
                // of 12.3456 prints as 12.346; value() gives the unit names.
                System.out.printf("route %s -> %s: %.3f %s, %.1f %s%n", text(matrix.getStartPoint().getPos()),
                        text(matrix.getEndPoint().getPos()), matrix.getDistance().getValue(),
                        matrix.getDistance().getUom().value(), matrix.getTime().getValue(),
                        matrix.getTime().getUom().value());
            }
        } finally {
            server.stop();
        }
    }

    private static String describe(TravelBoundary boundary) {
        // Any boundary that is not an IsoDistanceTravelBoundary is cast to
        // IsoChroneTravelBoundary, and the cost text is its value followed by its unit name.
        String cost = boundary instanceof IsoDistanceTravelBoundary
                ? "iso-distance " + ((IsoDistanceTravelBoundary) boundary).getIsoDistanceCost().getDistance().getValue()
                        + " " + ((IsoDistanceTravelBoundary) boundary).getIsoDistanceCost().getDistance().getUom().value()
                : "iso-chrone " + ((IsoChroneTravelBoundary) boundary).getIsoChroneCost().getTime().getValue()
                        + " " + ((IsoChroneTravelBoundary) boundary).getIsoChroneCost().getTime().getUom().value();
        // Only the first line string of the first polygon's exterior is measured, and the width
        // uses its x values alone.
        List<Pos> ring = boundary.getMultiPolygon().getPolygon().get(0).getExterior().getLineString().get(0).getPos();
        double minX = Double.MAX_VALUE;
        // The maximum starts at -Double.MAX_VALUE, not Double.MIN_VALUE, because Double.MIN_VALUE
        // is the smallest positive double and would exceed negative x values such as -73.756.
        double maxX = -Double.MAX_VALUE;
        for (Pos pos : ring) {
            minX = Math.min(minX, pos.getX());
            maxX = Math.max(maxX, pos.getX());
        }
        // Width is the largest x minus the smallest x in the srs units, so x values of -73.80 and
        // -73.70 give 0.1000.
        return String.format("boundary %s: polygon of %d positions, %.4f wide (%s)", cost, ring.size(), maxX - minX,
                boundary.getMultiPolygon().getSrsName());
    }

    /**
     * Builds a two-point MultiPoint in which the collection and each point carry epsg:4326, with
     * each pair read as x, then y.
     */
    private static MultiPoint points(double x1, double y1, double x2, double y2) {
        MultiPoint points = new MultiPoint();
        points.setSrsName("epsg:4326");
        points.getPoint().add(PointBuilder.create(x1, y1, "epsg:4326"));
        points.getPoint().add(PointBuilder.create(x2, y2, "epsg:4326"));
        return points;
    }

    private static String text(Pos pos) {
        return "(" + pos.getX() + ", " + pos.getY() + ")";
    }
}
