package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.service.geometries.v1.Polygon;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B Polygon and the GeometryManager IPolygon
 */
public class PolygonAdapter extends XmlAdapter<Polygon, IPolygon> {

	/**
	 * JAXB calls this while reading. A polygon with no exterior throws IllegalArgumentException,
	 * and a null polygon gives null.
	 */
	@Override
	public IPolygon unmarshal(Polygon polygon) throws Exception {
		return GeometryUnmarshaller.unmarshal(polygon);
	}

	@Override
	public Polygon marshal(IPolygon ipolygon) throws Exception {
		return GeometryMarshaller.marshal(ipolygon);
	}

}
