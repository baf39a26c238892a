package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.service.geometries.v1.MultiCurve;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B MultiCurve and the GeometryManager IMultiCurve
 *
 */
public final class MultiCurveAdapter extends XmlAdapter<MultiCurve, IMultiCurve> {

	/**
	 * JAXB calls this while reading. Curves without an srsName get the resolved one written into
	 * them.
	 */
	public IMultiCurve unmarshal(MultiCurve mcurve) {
		return GeometryUnmarshaller.unmarshal(mcurve);
	}
	
	public MultiCurve marshal(IMultiCurve imcurve) {
		return GeometryMarshaller.marshal(imcurve);
	}

}
