package com.zalberio.midev.service.table.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a Table created from a SQL query against some map resource.
 *
 *
 * <p>Java-Klasse für ViewTable complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="ViewTable">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/table/v1}Table">
 *       &lt;sequence>
 *         &lt;element name="SQL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TableList" type="{http://www.zalberio.com/midev/service/table/v1}TableList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViewTable", propOrder = {
        "sql",
        "tableList"
})
public class ViewTable
        extends Table
{

    // The Java field is sql but the XML element is SQL. propOrder must list field names, and it
    // fixes SQL before TableList as the schema sequence requires.
    @XmlElement(name = "SQL", required = true)
    protected String sql;
    // Optional in the schema (minOccurs 0), so this is null when the document has no TableList.
    @XmlElement(name = "TableList")
    protected TableList tableList;

    /**
     * Ruft den Wert der sql-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSQL() {
        // The accessor is getSQL while the field is sql; with field access, JAXB binds the field
        // and ignores this name.
        return sql;
    }

    /**
     * Legt den Wert der sql-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSQL(String value) {
        this.sql = value;
    }

    /**
     * Ruft den Wert der tableList-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link TableList }
     *
     */
    public TableList getTableList() {
        return tableList;
    }

    /**
     * Legt den Wert der tableList-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link TableList }
     *
     */
    public void setTableList(TableList value) {
        this.tableList = value;
    }

}
