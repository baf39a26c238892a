package com.zalberio.midev.service.table.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a reference to a named table resource.
 *
 *
 * <p>Java-Klasse für NamedTable complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="NamedTable">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/table/v1}Table">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedTable")
public class NamedTable
        extends Table
{


}
