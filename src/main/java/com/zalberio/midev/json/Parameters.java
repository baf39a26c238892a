/*
 * Immutable holder that Jackson builds through the annotated constructor from the "parameters"
 * JSON property, keeping the list reference it is given.
 */
package com.zalberio.midev.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Parameters
{
    private final List<BoundParameterBean> m_list;

    @JsonCreator
    public Parameters(@JsonProperty("parameters") List<BoundParameterBean> list)
    {
        m_list = list;
    }

    public List<BoundParameterBean> getList()
    {
        return m_list;
    }

}
