/*
 * Round-trips routing request types through JAXB. A travel boundary request with a time cost and a
 * distance cost is marshalled, checked for the routing namespace and the Minute unit text, and
 * read back field by field. A cost matrix request is checked for how its point updates are
 * wrapped.
 */
package com.zalberio.routing.service.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalberio.geometry.util.PointBuilder;
import com.zalberio.midev.service.unit.util.DistanceBuilder;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.Time;
import com.zalberio.midev.service.units.v1.TimeUnit;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class GetTravelBoundaryRequestXmlTest
{
    @Test
    public void requestSurvivesXmlInTheRoutingNamespace() throws Exception
    {
        GetTravelBoundaryRequest request = new GetTravelBoundaryRequest();
        request.setPoint(PointBuilder.create(-73.7, 42.6, "epsg:4326"));
        IsoChrone isoChrone = new IsoChrone();
        Time time = new Time();
        time.setValue(10);
        time.setUom(TimeUnit.MINUTE);
        isoChrone.setTime(time);
        IsoDistance isoDistance = new IsoDistance();
        isoDistance.setDistance(DistanceBuilder.build(5, DistanceUnit.KILOMETER));
        request.setCosts(new Costs());
        // The read-back casts at index 0 and 1 depend on the XML keeping both the order and the
        // subtype of each cost.
        request.getCosts().getCost().add(isoChrone);
        request.getCosts().getCost().add(isoDistance);

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        // The factory's JAXBElement wrapper supplies the root element name and namespace.
        context.createMarshaller().marshal(new ObjectFactory().createGetTravelBoundaryRequest(request), xml);

        assertTrue(xml.toString(), xml.toString().contains("GetTravelBoundaryRequest xmlns=\"http://www.zalberio.com/routing/service/v1\""));
        // TimeUnit.MINUTE is written as the attribute text Minute, not as the Java constant name.
        assertTrue(xml.toString(), xml.toString().contains("uom=\"Minute\""));

        // Passing the declared type makes JAXB read the root element as a
        // GetTravelBoundaryRequest.
        JAXBElement<GetTravelBoundaryRequest> read = context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml.toString())), GetTravelBoundaryRequest.class);
        GetTravelBoundaryRequest back = read.getValue();
        // A delta of 0 demands that -73.7 reads back as exactly the same double.
        assertEquals(-73.7, back.getPoint().getPos().getX(), 0);
        assertEquals(42.6, back.getPoint().getPos().getY(), 0);
        assertEquals("epsg:4326", back.getPoint().getSrsName());
        IsoChrone chrone = (IsoChrone) back.getCosts().getCost().get(0);
        assertEquals(10, chrone.getTime().getValue(), 0);
        assertEquals(TimeUnit.MINUTE, chrone.getTime().getUom());
        IsoDistance distance = (IsoDistance) back.getCosts().getCost().get(1);
        assertEquals(5, distance.getDistance().getValue(), 0);
        assertEquals(DistanceUnit.KILOMETER, distance.getDistance().getUom());
    }

    @Test
    public void transientUpdatesAreWrappedInTheirLists() throws Exception
    {
        RouteCostMatrixRequest request = new RouteCostMatrixRequest();
        request.setTransientUpdates(new TransientUpdates());
        for (int i = 0; i < 2; i++)
        {
            PointUpdate update = new PointUpdate();
            update.setPoint(PointBuilder.create(i, i, "epsg:4326"));
            request.getTransientUpdates().getPointUpdateList().add(update);
        }

        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller()
                .marshal(new ObjectFactory().createRouteCostMatrixRequest(request), xml);

        // The number of occurrences is the number of pieces minus one. The -1 limit keeps trailing
        // empty pieces, so a match at the very end still counts. Both updates share one wrapper
        // element.
        assertEquals(xml.toString(), 1, xml.toString().split("<PointUpdateList>", -1).length - 1);
        // The closing bracket keeps <PointUpdateList> from matching, so only the two update
        // elements are counted.
        assertEquals(xml.toString(), 2, xml.toString().split("<PointUpdate>", -1).length - 1);
    }
}
