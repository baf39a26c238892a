package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.common.v1.Response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouteCostMatrixResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouteCostMatrixResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/common/v1}Response">
 *       &lt;sequence>
 *         &lt;element name="Matrix" type="{http://www.zalberio.com/routing/service/v1}Matrix" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouteCostMatrixResponse", propOrder = {
    "matrix"
})
public class RouteCostMatrixResponse
    extends Response
{

    // The schema requires at least one Matrix, but a response built in Java starts with no list at
    // all.
    @XmlElement(name = "Matrix", required = true)
    protected List<Matrix> matrix;

    /**
     * Gets the value of the matrix property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the matrix property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMatrix().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Matrix }
     * 
     * 
     */
    public List<Matrix> getMatrix() {
        // Created lazily and returned live, so callers fill the response through this list. An
        // empty list marshals no Matrix elements.
        if (matrix == null) {
            matrix = new ArrayList<Matrix>();
        }
        return this.matrix;
    }

}
