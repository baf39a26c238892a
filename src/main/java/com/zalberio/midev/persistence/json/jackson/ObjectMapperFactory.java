package com.zalberio.midev.persistence.json.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Provides the Jackson {@link ObjectMapper} that the service code writes its JSON with.
 */
public final class ObjectMapperFactory {

    private static final ObjectMapper DEFAULT_INSTANCE = new ObjectMapper();

    private ObjectMapperFactory() {
    }

    /**
     * @return the shared {@link ObjectMapper}; it is thread safe once configured and must not be reconfigured.
     */
    public static ObjectMapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
