/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One database: file "<name>.db" and version from the class's @Database, its table adapters and
 * migrations. Creating the file runs every table's creation query; an upgrade creates any missing
 * table and then runs the migrations of each version above the old one, in order.
 */
public final class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> adapters = new LinkedHashMap<>();
    private final SQLiteOpenHelper helper;

    DatabaseDefinition(Context context, Class<?> databaseClass, List<Class<?>> modelClasses,
                       final Map<Integer, List<Migration>> migrations) {
        Database database = databaseClass.getAnnotation(Database.class);
        for (Class<?> model : modelClasses) {
            try {
                // The generated adapter is the model's class name plus "_Table".
                Class<?> adapterClass = Class.forName(model.getName() + "_Table", true, model.getClassLoader());
                adapters.put(model, (ModelAdapter<?>) adapterClass
                        .getConstructor(DatabaseDefinition.class).newInstance(this));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No table adapter for " + model.getName(), e);
            }
        }
        helper = new SQLiteOpenHelper(context, database.name() + ".db", null, database.version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
                DatabaseWrapper wrapper = new AndroidDatabase(db);
                // Only registered Migration objects run; DBFlow also runs SQL migration files from
                // the app's assets, which this stub never reads.
                for (int version = oldVersion + 1; version <= newVersion; version++) {
                    List<Migration> list = migrations.get(version);
                    if (list == null) {
                        continue;
                    }
                    for (Migration migration : list) {
                        migration.onPreMigrate();
                        migration.migrate(wrapper);
                        migration.onPostMigrate();
                    }
                }
            }
        };
    }

    Map<Class<?>, ModelAdapter<?>> modelAdapters() {
        return adapters;
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : adapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
    }

    void close() {
        helper.close();
    }

    /** The open database (opened, created or upgraded on first call). */
    public DatabaseWrapper getWritableDatabase() {
        return new AndroidDatabase(helper.getWritableDatabase());
    }
}
