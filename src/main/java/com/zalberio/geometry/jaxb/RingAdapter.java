package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.service.geometries.v1.Ring;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B Ring and the GeometryManager IRing
 */
public final class RingAdapter extends XmlAdapter<Ring,IRing> {


	/**
	 * JAXB calls this while reading. A null ring gives null, and the ring keeps its own srsName.
	 */
	public IRing unmarshal(Ring ring) {
		return GeometryUnmarshaller.unmarshal(ring);
	}
	
	public Ring marshal(IRing iring) {
		return GeometryMarshaller.marshal(iring);
	}
}
