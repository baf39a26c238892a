/**
 * Places this package's XML types in the routing service namespace and namespace-qualifies their
 * elements.
 */
@XmlSchema(namespace = "http://www.zalberio.com/routing/service/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
