package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.service.geometries.v1.LineString;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B LineString and the GeometryManager ILineString
 */
public final class LineStringAdapter extends XmlAdapter<LineString, ILineString> {

	/**
	 * JAXB calls this while reading. A null line string gives null, and the line string's own
	 * srsName sets its coordinate system.
	 */
	public ILineString unmarshal(LineString linestring) {
		return GeometryUnmarshaller.unmarshal(linestring);	
	}
	
	public LineString marshal(ILineString ilinestring) {
		return GeometryMarshaller.marshal(ilinestring);
	}

}
