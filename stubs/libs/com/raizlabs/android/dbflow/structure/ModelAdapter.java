/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Table adapter of one model class. The generated *_Table subclasses supply the SQL and the
 * binders; insert and update run them against the database.
 */
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    /**
     * Inserts the model. A model that already holds an id (> 0) goes through the compiled
     * statement (id column included), otherwise SQLite assigns the id. The row id is written back.
     */
    public long insert(T model) {
        Number current = getAutoIncrementingId(model);
        boolean withId = current != null && current.longValue() > 0;
        DatabaseWrapper db = databaseDefinition.getWritableDatabase();
        // Unlike DBFlow, no model-change notification follows the write, and the statement is
        // compiled and closed on each call rather than kept.
        try (DatabaseStatement statement = db.compileStatement(
                withId ? getCompiledStatementQuery() : getInsertStatementQuery())) {
            if (withId) {
                bindToStatement(statement, model);
            } else {
                bindToInsertStatement(statement, model, 0);
            }
            long rowId = statement.executeInsert();
            if (rowId > -1) {
                updateAutoIncrement(model, rowId);
            }
            return rowId;
        }
    }

    /** Rewrites the row with the model's key; false when no row matched. */
    public boolean update(T model) {
        DatabaseWrapper db = databaseDefinition.getWritableDatabase();
        // As with insert, no change notification follows, unlike DBFlow.
        try (DatabaseStatement statement = db.compileStatement(getUpdateStatementQuery())) {
            bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() > 0;
        }
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    public abstract String getTableName();

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getAutoIncrementingColumnName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract Number getAutoIncrementingId(T model);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);
}
