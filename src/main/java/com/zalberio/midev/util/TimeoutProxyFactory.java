/*
 * Wraps an object in a dynamic proxy that runs each interface call on a fresh worker thread and
 * abandons the call after a timeout in seconds. getProxy builds the proxy. The handler submits the
 * reflective call, waits for it, and then shuts its executor down. It also turns worker exceptions
 * back into the exception raised by the target or by project code.
 */
package com.zalberio.midev.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeoutProxyFactory {

    private TimeoutProxyFactory() {
    }

    /**
     * A timeout of zero or less returns the target itself; otherwise the proxy implements only the
     * interfaces declared directly by the target's class, so callers must cast it to one of those.
     */
    public static Object getProxy(final Object target, final int timeout) {
        Object result = target;
        if (timeout > 0) {
            InvocationHandler handler = new InterruptableDynamicInvocationHandler(target, timeout);
            result = Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), handler);
        }
        return result;
    }

    private static class InterruptableDynamicInvocationHandler implements InvocationHandler {
        private static final Logger LOGGER = LoggerFactory.getLogger(InterruptableDynamicInvocationHandler.class);

        private final Object m_target;
        private final int m_timeout;

        InterruptableDynamicInvocationHandler(final Object target, final int timeout) {
            m_target = target;
            m_timeout = timeout;
        }

        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // tracking will run for the length of the call
            long start = System.nanoTime();

            // Each call gets its own single-thread executor, so calls through the proxy do not
            // queue behind each other.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Object> results = executor.submit(() -> {
                return method.invoke(m_target, args);
            });

            try {
                // process the results from the asynchronous task
                return results.get(m_timeout, TimeUnit.SECONDS);
            } catch (TimeoutException exp) {
                // On timeout the caller gets a RuntimeException, and shutdownNow in the finally
                // block interrupts the worker, which may keep running if the target ignores
                // interrupts.
                throw new RuntimeException("Timeout - processing is terminated.");
            } catch (InterruptedException | ExecutionException exp) {
                throw stripExceptions(exp);
            } finally {
                long stop = System.nanoTime();
                long delta = stop - start;
                executor.shutdownNow();
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Executing {}() in {} ns", method.getName(), delta);
                }
            }
        }

        /**
         * Example: an ExecutionException caused by an InvocationTargetException caused by an
         * IllegalStateException from java.lang has no project exception in its chain, so the
         * IllegalStateException is returned.
         */
        private static Throwable stripExceptions(Throwable exp) {
            Throwable cause = exp.getCause();

            while (cause != null) {
                // all internal exceptions are returned for processing
                if (cause.getClass().getPackage().getName().startsWith("com.zalberio")) {
                    return cause;
                }
                cause = cause.getCause();
            }

            // anything else, including java.lang, is returned unchanged, as the target threw it
            Throwable thrown = exp.getCause();
            return thrown instanceof InvocationTargetException ? thrown.getCause() : exp;
        }
    }

}
