/*
 * Adds nothing to its base error type except the schema type name RoutingException used in XML
 * binding.
 */
package com.zalberio.routing.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoutingException")
public class RoutingException
    extends com.zalberio.midev.service.common.v1.Error
{


}
