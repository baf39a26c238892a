/*
 * Captures a servlet response body in memory so a filter can read it after the chain runs.
 * getOutputStream and getWriter lazily create one FilterServletOutputStream over the same byte
 * buffer, so output from either ends up together, and getDataStream returns the buffered bytes.
 */
package com.zalberio.midev.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class GenericResponseWrapper extends HttpServletResponseWrapper {
    ByteArrayOutputStream m_output = new ByteArrayOutputStream();
    FilterServletOutputStream m_filterOutput;
    PrintWriter m_pw;

    public GenericResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    public ServletOutputStream getOutputStream() throws IOException {
        if (this.m_filterOutput == null) {
            this.m_filterOutput = new FilterServletOutputStream(this.m_output);
        }
        return this.m_filterOutput;
    }

    public PrintWriter getWriter() throws IOException {
        if (this.m_filterOutput == null) {
            this.m_filterOutput = new FilterServletOutputStream(this.m_output);
        }
        if (this.m_pw == null) {
            this.m_pw = new PrintWriter(this.m_filterOutput);
        }
        return this.m_pw;
    }

    public byte[] getDataStream() {
        if (this.m_pw != null) {
            // The PrintWriter buffers characters, so without this flush text written through
            // getWriter could be missing from the returned bytes.
            this.m_pw.flush();
        }
        return this.m_output.toByteArray();
    }

    public void resetOutputStream() {
        this.m_output.reset();
    }
}
