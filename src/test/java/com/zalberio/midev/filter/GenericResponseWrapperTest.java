/*
 * Checks that GenericResponseWrapper collects the bytes written through its output stream and
 * through its writer into one buffer, read with getDataStream. It also checks that
 * resetOutputStream empties that buffer.
 */
package com.zalberio.midev.filter;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class GenericResponseWrapperTest
{
    @Test
    public void capturesWhatIsWrittenThroughStreamAndWriter() throws Exception
    {
        // A dynamic proxy whose every method returns null stands in for the wrapped response, so
        // no servlet container is needed.
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> null);
        GenericResponseWrapper wrapper = new GenericResponseWrapper(response);

        wrapper.getOutputStream().write("{\"a\":".getBytes(StandardCharsets.UTF_8));
        PrintWriter writer = wrapper.getWriter();
        writer.print("1}");
        // The writer is flushed before reading, so its text has reached the buffer.
        writer.flush();
        assertEquals("{\"a\":1}", new String(wrapper.getDataStream(), StandardCharsets.UTF_8));

        wrapper.resetOutputStream();
        wrapper.getOutputStream().write('x');
        assertEquals("x", new String(wrapper.getDataStream(), StandardCharsets.UTF_8));
        // The writer obtained before the reset still writes into the buffer after it, and the next
        // assertion expects "y" to appear without an explicit flush.
        writer.print("y");
        assertEquals("xy", new String(wrapper.getDataStream(), StandardCharsets.UTF_8));
    }
}
