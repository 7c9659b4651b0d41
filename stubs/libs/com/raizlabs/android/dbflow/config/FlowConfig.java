/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * What FlowManager.init opens: each database class (annotated with @Database) with its model
 * classes (each needs its generated Model_Table adapter) and its migrations by version.
 */
public final class FlowConfig {
    final Context context;
    final Map<Class<?>, List<Class<?>>> tables;
    final Map<Class<?>, Map<Integer, List<Migration>>> migrations;

    private FlowConfig(Builder builder) {
        context = builder.context;
        tables = builder.tables;
        migrations = builder.migrations;
    }

    /**
     * DBFlow's builder has no addDatabase or addMigration; it finds databases, tables and
     * migrations through annotation processing.
     */
    public static final class Builder {
        private final Context context;
        private final Map<Class<?>, List<Class<?>>> tables = new LinkedHashMap<>();
        private final Map<Class<?>, Map<Integer, List<Migration>>> migrations = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Registers a database class and the model classes stored in it. */
        public Builder addDatabase(Class<?> databaseClass, Class<?>... modelClasses) {
            tables.computeIfAbsent(databaseClass, k -> new ArrayList<>()).addAll(Arrays.asList(modelClasses));
            return this;
        }

        /** Registers a migration run when the database is upgraded to the given version. */
        public Builder addMigration(Class<?> databaseClass, int version, Migration migration) {
            migrations.computeIfAbsent(databaseClass, k -> new TreeMap<>())
                    .computeIfAbsent(version, k -> new ArrayList<>()).add(migration);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
