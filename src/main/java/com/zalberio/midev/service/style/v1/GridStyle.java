/*
 * JAXB-bound grid style: a Style subtype, bound through field access, whose only content of its
 * own is an optional InflectionList element.
 */
package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GridStyle", propOrder = {
        "inflectionList"
})
public class GridStyle
        extends Style {

    // Stays null when the element is absent, since it is not marked required, unlike the
    // Inflection entries inside it.
    @XmlElement(name = "InflectionList")
    protected InflectionListType inflectionList;

    public InflectionListType getInflectionList() {
        return inflectionList;
    }

    public void setInflectionList(InflectionListType value) {
        this.inflectionList = value;
    }

}
