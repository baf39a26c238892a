package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.service.geometries.v1.Point;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B Point and the GeometryManager IPoint
 */
public class PointAdapter extends XmlAdapter<Point, IPoint> {

	/**
	 * JAXB calls this while reading. A point with no pos throws IllegalArgumentException, and a
	 * null point gives null.
	 */
	@Override
	public IPoint unmarshal(Point point) {
		return GeometryUnmarshaller.unmarshal(point);
	}

	@Override
	public Point marshal(IPoint ipoint) {
		return GeometryMarshaller.marshal(ipoint);
	}

}
