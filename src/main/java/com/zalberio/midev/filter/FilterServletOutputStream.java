/*
 * Adapts any OutputStream into a ServletOutputStream so servlet code can write into it; each write
 * overload passes its bytes unchanged to a DataOutputStream built around the given stream.
 */
package com.zalberio.midev.filter;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

public class FilterServletOutputStream extends ServletOutputStream {
    /**
     * Built once in the constructor around the caller's stream, which receives every byte written
     * here.
     */
    DataOutputStream m_output;

    public FilterServletOutputStream(OutputStream output) {
        m_output = new DataOutputStream(output);
    }

    @Override
    public void write(int b) throws IOException {
        this.m_output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.m_output.write(b, off, len);
    }

    @Override
    public void write(byte[] b) throws IOException {
        this.m_output.write(b);
    }

    public boolean isReady() {
        return true;
    }

    public void setWriteListener(WriteListener writeListener) {
    }
}
