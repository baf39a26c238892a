/*
 * Holds one named bound parameter read from JSON: a name, an optional description, a value and an
 * optional coordinate system. The annotations point Jackson at BoundParameterBeanDeserializer, and
 * the JsonCreator constructor fills every field once. It turns a null value into a default and
 * resolves the "crs" string into a CoordSys before the fields are set.
 */
package com.zalberio.midev.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AllType;

import org.apache.http.util.TextUtils;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = BoundParameterBeanDeserializer.class)
public final class BoundParameterBean {

    private final String m_name;
    private final String m_description;
    private final IAttributeValue m_value;
    private final CoordSys m_coordSys;

    /**
     * Constructor
     *
     * @param name        - The name of the bound parameter
     * @param description - An optional description of the bound parameter
     * @param value       - The value of the bound parameter.
     * @param srs         - A string representing the coordinate system this parameter is associated with.
     */
    @JsonCreator
    public BoundParameterBean(
            @JsonProperty(value = "name", required = true) final String name,
            @JsonProperty("description") final String description,
            @JsonProperty(value = "value", required = true) final IAttributeValue value,
            @JsonProperty("crs") final String srs) {

        this.m_name = name;
        this.m_description = description;
        // A null value is replaced by a new AllType, so getValue never returns null.
        this.m_value = value == null ? new AllType() : value;

        // TextUtils.isEmpty is true for both null and "", so either leaves the coordinate system
        // null. Any other string is looked up once through the default CoordSysFactory, and an
        // exception from that lookup is thrown out of the constructor.
        this.m_coordSys = TextUtils.isEmpty(srs) ?
                null :
                CoordSysFactory
                        .getDefaultCoordSysFactory()
                        .getCoordSys(srs);
    }

    public String getName() {
        return m_name;
    }

    public String getDescription() {
        return m_description;
    }

    public IAttributeValue getValue() {
        return m_value;
    }

    /**
     * Null whenever the "crs" argument was null or empty.
     */
    public CoordSys getCoordSys() {
        return this.m_coordSys;
    }

}
