/*
 * JAXB consults this registry to build the routing exception and road-type preference classes. It
 * also wraps a RoutingException as a root element named RoutingException in the routing common
 * namespace.
 */
package com.zalberio.routing.service.common.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _RoutingException_QNAME = new QName("http://www.zalberio.com/routing/service/common/v1", "RoutingException");

    public ObjectFactory() {
    }

    public RoutingException createRoutingException() {
        return new RoutingException();
    }

    public RoadTypesPrefEntry createRoadTypesPrefEntry() {
        return new RoadTypesPrefEntry();
    }

    public RoadTypesPrefMap createRoadTypesPrefMap() {
        return new RoadTypesPrefMap();
    }

    @XmlElementDecl(namespace = "http://www.zalberio.com/routing/service/common/v1", name = "RoutingException")
    public JAXBElement<RoutingException> createRoutingException(RoutingException value) {
        // A null scope makes the element global rather than local to one enclosing type.
        return new JAXBElement<RoutingException>(_RoutingException_QNAME, RoutingException.class, null, value);
    }

}
