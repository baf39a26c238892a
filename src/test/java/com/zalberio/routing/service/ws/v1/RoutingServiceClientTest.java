/*
 * Runs the generated routing web service client against a RoutingServerStandIn that is started
 * once for the whole class. It checks travel boundaries, a route cost matrix, how a rejected
 * request is reported and when messages are logged. All tests share one server and one port, so
 * the server must be up before the first call and is stopped after the last. boundaryRequest
 * builds a 5 km distance cost, a 10 minute time cost and an ambient 60 km/h at one point, and
 * width measures a boundary's x extent.
 */
package com.zalberio.routing.service.ws.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ch.qos.logback.classic.Level;

import com.zalberio.geometry.util.PointBuilder;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.unit.util.DistanceBuilder;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.Speed;
import com.zalberio.midev.service.units.v1.SpeedUnit;
import com.zalberio.midev.service.units.v1.Time;
import com.zalberio.midev.service.units.v1.TimeUnit;
import com.zalberio.routing.service.v1.AmbientCostEntry;
import com.zalberio.routing.service.v1.AmbientSpeedCost;
import com.zalberio.routing.service.v1.AmbientSpeedMap;
import com.zalberio.routing.service.v1.Costs;
import com.zalberio.routing.service.v1.GetTravelBoundaryRequest;
import com.zalberio.routing.service.v1.IsoChrone;
import com.zalberio.routing.service.v1.IsoChroneTravelBoundary;
import com.zalberio.routing.service.v1.IsoDistance;
import com.zalberio.routing.service.v1.IsoDistanceTravelBoundary;
import com.zalberio.routing.service.v1.Matrix;
import com.zalberio.routing.service.v1.RouteCostMatrixRequest;
import com.zalberio.routing.service.v1.TravelBoundary;
import com.zalberio.routing.stub.RoutingServerStandIn;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.LoggerFactory;

public class RoutingServiceClientTest
{
    /**
     * epsg:27700 coordinates are in metres, which the width and matrix expectations rely on.
     */
    private static final String SRS = "epsg:27700";

    private static RoutingServerStandIn s_server;
    private static RoutingServiceInterface s_port;

    @BeforeClass
    public static void startServer() throws Exception
    {
        s_server = new RoutingServerStandIn();
        // start returns the service address as text, and the generated JAX-WS service reads its
        // WSDL from that URL to build the port.
        s_port = new RoutingService(new URL(s_server.start())).getRoutingServicePort();
    }

    @AfterClass
    public static void stopServer()
    {
        s_server.stop();
    }

    @Test
    public void travelBoundaryPerCostFollowsTheCosts() throws Exception
    {
        // The boundaries come back in the order of the request's costs: the distance cost first,
        // then the time cost.
        List<TravelBoundary> boundaries = s_port.getTravelBoundary(boundaryRequest()).getTravelBoundary();

        assertEquals(2, boundaries.size());
        IsoDistanceTravelBoundary byDistance = (IsoDistanceTravelBoundary) boundaries.get(0);
        IsoChroneTravelBoundary byTime = (IsoChroneTravelBoundary) boundaries.get(1);
        assertEquals(DistanceUnit.KILOMETER, byDistance.getIsoDistanceCost().getDistance().getUom());
        assertEquals(TimeUnit.MINUTE, byTime.getIsoChroneCost().getTime().getUom());
        assertEquals(SRS, byDistance.getMultiPolygon().getSrsName());
        // 5 km, and 10 minutes at the ambient 60 km/h: 10 km
        assertEquals(10000, width(byDistance), 1);
        // width is the full x extent, so a 10 km reach on each side of the point gives 20000 m,
        // within 1 m.
        assertEquals(20000, width(byTime), 1);
    }

    @Test
    public void routeCostMatrixInKilometresAndMinutes() throws Exception
    {
        RouteCostMatrixRequest request = new RouteCostMatrixRequest();
        // These four points form 3-4-5 triangles, so each start-to-end pair is either 4 km or 5 km
        // apart.
        request.setStartPoints(points(0, 0, 0, 3000));
        request.setEndPoints(points(4000, 0, 4000, 3000));
        request.setDistanceUnit(DistanceUnit.KILOMETER);
        request.setTimeUnit(TimeUnit.MINUTE);

        List<Matrix> matrix = s_port.getRouteCostMatrix(request).getMatrix();

        // Two starts by two ends give four entries, ordered by start and then by end. Index 2 is
        // the second start (y 3000) to the first end (y 0), which the checks below confirm.
        assertEquals(4, matrix.size());
        double[] kilometres = {4, 5, 5, 4};
        for (int i = 0; i < 4; i++)
        {
            // Example: 5 km at 50 km/h takes 5 * 60 / 50 = 6 minutes.
            assertEquals(kilometres[i], matrix.get(i).getDistance().getValue(), 1e-9);
            assertEquals(DistanceUnit.KILOMETER, matrix.get(i).getDistance().getUom());
            // at the stand-in's 50 km/h
            assertEquals(kilometres[i] * 60 / 50, matrix.get(i).getTime().getValue(), 1e-9);
            assertEquals(TimeUnit.MINUTE, matrix.get(i).getTime().getUom());
        }
        assertEquals(3000, matrix.get(2).getStartPoint().getPos().getY(), 0);
        assertEquals(0, matrix.get(2).getEndPoint().getPos().getY(), 0);
    }

    @Test
    public void rejectedRequestReachesTheCallerAsServiceException()
    {
        GetTravelBoundaryRequest request = boundaryRequest();
        // Clearing the costs makes the server reject the request. The client turns that SOAP fault
        // into the checked ServiceException carrying the fault detail.
        request.setCosts(null);
        try
        {
            s_port.getTravelBoundary(request);
            fail("a request without costs was accepted");
        }
        catch (ServiceException e)
        {
            assertNotNull(e.getFaultInfo());
            assertEquals("The travel boundary request has no costs.", e.getFaultInfo().getMessage());
            assertEquals("Client", e.getFaultInfo().getErrorType());
        }
    }

    @Test
    public void messagesAreLoggedOnlyAtDebug() throws Exception
    {
        // Collects every message published through the java.util.logging endpoint logger.
        final List<String> logged = new ArrayList<>();
        Handler handler = new Handler()
        {
            @Override
            public void publish(LogRecord record)
            {
                logged.add(record.getMessage());
            }

            @Override
            public void flush()
            {
            }

            @Override
            public void close()
            {
            }
        };
        // This java.util.logging logger, named after the service, port and interface, is where the
        // message logs arrive.
        Logger endpointLogger = Logger.getLogger("org.apache.cxf.services.RoutingService.routingServicePort.RoutingServiceInterface");
        ch.qos.logback.classic.Logger responseLogger =
                (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("com.zalberio.midev.service.response");
        endpointLogger.addHandler(handler);
        try
        {
            s_port.getTravelBoundary(boundaryRequest());
            // At the default level the call succeeds but nothing is logged.
            assertTrue(logged.toString(), logged.isEmpty());

            // Raising this one logback logger to DEBUG turns on message logging, so the second
            // call logs the request and then the response.
            responseLogger.setLevel(Level.DEBUG);
            s_port.getTravelBoundary(boundaryRequest());
            assertEquals(2, logged.size());
            assertTrue(logged.get(0), logged.get(0).contains("GetTravelBoundaryRequest"));
            assertTrue(logged.get(1), logged.get(1).contains("GetTravelBoundaryResponse"));
        }
        finally
        {
            // A null level makes the logback logger inherit its parent's level again. Removing the
            // handler stops later tests from adding to this list.
            responseLogger.setLevel(null);
            endpointLogger.removeHandler(handler);
        }
    }

    /**
     * Builds a fresh request on every call, so a test may change it, as the rejection test clears
     * the costs, without affecting the other tests.
     */
    private static GetTravelBoundaryRequest boundaryRequest()
    {
        GetTravelBoundaryRequest request = new GetTravelBoundaryRequest();
        request.setPoint(PointBuilder.create(500000, 200000, SRS));
        request.setCosts(new Costs());
        IsoDistance isoDistance = new IsoDistance();
        isoDistance.setDistance(DistanceBuilder.build(5, DistanceUnit.KILOMETER));
        request.getCosts().getCost().add(isoDistance);
        IsoChrone isoChrone = new IsoChrone();
        Time time = new Time();
        time.setValue(10);
        time.setUom(TimeUnit.MINUTE);
        isoChrone.setTime(time);
        request.getCosts().getCost().add(isoChrone);
        Speed speed = new Speed();
        speed.setValue(60);
        speed.setUom(SpeedUnit.KPH);
        AmbientSpeedCost speedCost = new AmbientSpeedCost();
        speedCost.setSpeed(speed);
        AmbientCostEntry entry = new AmbientCostEntry();
        entry.setAmbientSpeedCost(speedCost);
        request.setAmbientSpeeds(new AmbientSpeedMap());
        request.getAmbientSpeeds().getAmbientCostEntry().add(entry);
        return request;
    }

    private static MultiPoint points(double x1, double y1, double x2, double y2)
    {
        MultiPoint points = new MultiPoint();
        points.getPoint().add(PointBuilder.create(x1, y1, SRS));
        points.getPoint().add(PointBuilder.create(x2, y2, SRS));
        return points;
    }

    /**
     * Measures only the exterior ring of the first polygon's first line string, ignoring any other
     * polygons and holes. The first position sets both min and max.
     */
    private static double width(TravelBoundary boundary)
    {
        double min = Double.MAX_VALUE;
        // Starts at -Double.MAX_VALUE rather than Double.MIN_VALUE, which is the smallest positive
        // double and so cannot serve as a floor.
        double max = -Double.MAX_VALUE;
        for (Pos pos : boundary.getMultiPolygon().getPolygon().get(0).getExterior().getLineString().get(0).getPos())
        {
            min = Math.min(min, pos.getX());
            max = Math.max(max, pos.getX());
        }
        return max - min;
    }
}
