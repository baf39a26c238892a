/*
 * Checks three behaviours of a TimeoutProxyFactory proxy. A call that runs past its limit is
 * aborted with a RuntimeException, a target's own exception passes through unchanged, and a limit
 * of zero returns the target itself.
 */
package com.zalberio.midev.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.Callable;

import org.junit.Test;

public class TimeoutProxyFactoryTest
{
    private static final class Slow implements Callable<String>
    {
        @Override
        public String call() throws Exception
        {
            // The test expects the limit of 1 given to getProxy to expire before this five-second
            // sleep ends.
            Thread.sleep(5000);
            return "late";
        }
    }

    private static final class Failing implements Callable<String>
    {
        @Override
        public String call()
        {
            throw new MapInfoRuntimeException("ERR4001");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void givesUpOnSlowCalls() throws Exception
    {
        // The unchecked cast relies on the proxy implementing the target's Callable interface.
        Callable<String> slow = (Callable<String>) TimeoutProxyFactory.getProxy(new Slow(), 1);
        try
        {
            slow.call();
            fail("the slow call was not given up");
        }
        catch (RuntimeException e)
        {
            assertEquals("Timeout - processing is terminated.", e.getMessage());
        }

        Callable<String> failing = (Callable<String>) TimeoutProxyFactory.getProxy(new Failing(), 1);
        try
        {
            failing.call();
            fail("the exception was lost");
        }
        catch (MapInfoRuntimeException e)
        {
            assertEquals("ERR4001", e.getCode());
        }

        Slow target = new Slow();
        // A limit of 0 means no proxy at all, so the very same object comes back.
        assertSame(target, TimeoutProxyFactory.getProxy(target, 0));
    }
}
