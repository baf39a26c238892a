package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.service.geometries.v1.MultiPolygon;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B MultiPolygon and the GeometryManager IMultiPolygon
 *
 */
public final class MultiPolygonAdapter extends XmlAdapter<MultiPolygon, IMultiPolygon> {

	/**
	 * JAXB calls this while reading. Polygons without an srsName get the resolved one written into
	 * them before conversion.
	 */
	public IMultiPolygon unmarshal(MultiPolygon mpolygon) {
		return GeometryUnmarshaller.unmarshal(mpolygon);
	}
	
	public MultiPolygon marshal(IMultiPolygon impolygon) {
		return GeometryMarshaller.marshal(impolygon);
	}

}
