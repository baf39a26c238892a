package com.zalberio.geometry.jaxb;

import com.zalberio.midev.geometry.ILegacyText;
import com.zalberio.midev.service.geometries.v1.LegacyText;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class is responsible for providing an adapter between the JAX-B LegacyText and the GeometryManager ILegacyText
 */
public final class LegacyTextAdapter extends XmlAdapter<LegacyText, ILegacyText> {

	/**
	 * JAXB calls this while reading. A null text gives null, and the nested envelope may get the
	 * text's srsName written into it.
	 */
	public ILegacyText unmarshal(LegacyText text) {
		return GeometryUnmarshaller.unmarshal(text);
	}
	
	public LegacyText marshal(ILegacyText itext) {
		return GeometryMarshaller.marshal(itext);
	}

}
