package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IRectangle;
import com.zalberio.midev.service.geometries.v1.Envelope;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B Envelope and the GeometryManager IRectangle
 */
public final class RectangleAdapter extends XmlAdapter<Envelope,IRectangle> {

	/**
	 * JAXB calls this while reading. An envelope with fewer than two positions throws
	 * IllegalArgumentException, and a null envelope gives null.
	 */
	public IRectangle unmarshal(Envelope envelope) {
		return GeometryUnmarshaller.unmarshal(envelope);
	}
	
	public Envelope marshal(IRectangle irectangle) {
		return GeometryMarshaller.marshal(irectangle);
	}
}
