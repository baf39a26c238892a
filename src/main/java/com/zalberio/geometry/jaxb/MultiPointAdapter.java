package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.service.geometries.v1.MultiPoint;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B MultiPoint and the GeometryManager IMultiPoint
 *
 */
public final class MultiPointAdapter extends XmlAdapter<MultiPoint, IMultiPoint> {

	/**
	 * JAXB calls this while reading. Points without an srsName get the resolved one written into
	 * them before conversion.
	 */
	public IMultiPoint unmarshal(MultiPoint mpoint) {
		return GeometryUnmarshaller.unmarshal(mpoint);
	}
	
	public MultiPoint marshal(IMultiPoint impoint) {
		return GeometryMarshaller.marshal(impoint);
	}

}
