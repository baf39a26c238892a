/*
 * Serializable JAXB wrapper that holds the ordered Inflection elements of a grid style's
 * InflectionList.
 */
package com.zalberio.midev.service.style.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InflectionListType", propOrder = {
        "inflection"
})
public class InflectionListType
        implements Serializable
{

    @XmlElement(name = "Inflection", required = true)
    protected List<Inflection> inflection;

    public List<Inflection> getInflection() {
        // Creates the list lazily and returns the live list, so callers add entries through it
        // because there is no setter. When reading XML, JAXB fills the field directly.
        if (inflection == null) {
            inflection = new ArrayList<Inflection>();
        }
        return this.inflection;
    }

}
