/*
 * Copies a geometry AffineTransform's scale, shear and translation into the service-layer
 * AffineTransform, mapping X to horizontal and Y to vertical.
 */
package com.zalberio.midev.common.jaxb.v1;

import com.zalberio.midev.service.common.v1.AffineTransform;

public class AffineTransformMarshaller {
	public static AffineTransform marshal(com.zalberio.midev.geometry.AffineTransform affineTransform) {
		// A null input gives null rather than an empty transform.
		AffineTransform returnValue = null;
		if (affineTransform != null) {
			returnValue = new AffineTransform();
			returnValue.setHorizontalScale(affineTransform.getScaleX());
			returnValue.setVerticalScale(affineTransform.getScaleY());
			returnValue.setHorizontalShear(affineTransform.getShearX());
			returnValue.setVerticalShear(affineTransform.getShearY());
			returnValue.setHorizontalTranslation(affineTransform.getTranslateX());
			returnValue.setVerticalTranslation(affineTransform.getTranslateY());
		}
		
		return returnValue;
	}
}
