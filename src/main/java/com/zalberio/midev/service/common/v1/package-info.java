/**
 * Places this package's JAXB types in its namespace, with namespace-qualified child elements.
 */
@XmlSchema(namespace = "http://www.zalberio.com/midev/service/common/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zalberio.midev.service.common.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
