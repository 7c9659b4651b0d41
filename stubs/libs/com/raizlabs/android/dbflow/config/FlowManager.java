/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the databases of the FlowConfig given to init and finds a model's table adapter. */
public final class FlowManager {
    private static volatile Map<Class<?>, ModelAdapter<?>> adapters = Collections.emptyMap();

    private FlowManager() {
    }

    /** Sets up the configured databases (opened on first use); a later call replaces them. */
    public static void init(FlowConfig config) {
        Map<Class<?>, ModelAdapter<?>> map = new HashMap<>();
        for (Map.Entry<Class<?>, List<Class<?>>> e : config.tables.entrySet()) {
            DatabaseDefinition definition = new DatabaseDefinition(config.context, e.getKey(),
                    e.getValue(), config.migrations.getOrDefault(e.getKey(), Collections.emptyMap()));
            map.putAll(definition.modelAdapters());
        }
        for (ModelAdapter<?> old : adapters.values()) {
            old.getDatabaseDefinition().close();
        }
        adapters = map;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            // DBFlow throws InvalidDBConfiguration for an unregistered model; this stub throws
            // IllegalStateException.
            throw new IllegalStateException("Model " + modelClass.getName()
                    + " is not registered: call FlowManager.init with a FlowConfig that adds it");
        }
        return adapter;
    }
}
