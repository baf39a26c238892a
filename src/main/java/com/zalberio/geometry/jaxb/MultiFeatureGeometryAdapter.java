package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.service.geometries.v1.MultiFeatureGeometry;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B MultiFeatureGeometry and the GeometryManager IMultiFeatureGeometry
 */
public class MultiFeatureGeometryAdapter extends XmlAdapter<MultiFeatureGeometry,IMultiFeatureGeometry> {

	/**
	 * XmlAdapter allows throws Exception here. An unsupported member type surfaces as
	 * IllegalArgumentException from the delegate.
	 */
	@Override
	public IMultiFeatureGeometry unmarshal(MultiFeatureGeometry mfg) throws Exception {
		return GeometryUnmarshaller.unmarshal(mfg);
	}

	@Override
	public MultiFeatureGeometry marshal(IMultiFeatureGeometry imfg) throws Exception {
		return GeometryMarshaller.marshal(imfg);
	}

}
