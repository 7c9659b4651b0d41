/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

/** A complete statement: head plus WHERE conditions (joined with AND), run with bound values. */
public class Where<T> {
    private final ModelAdapter<T> adapter;
    private final String sql;
    private final List<Object> args;

    Where(Class<T> table, String head, List<Object> args, SQLOperator... conditions) {
        this.adapter = FlowManager.getModelAdapter(table);
        this.args = args;
        StringBuilder sb = new StringBuilder(head);
        for (int i = 0; i < conditions.length; i++) {
            sb.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendTo(sb, args);
        }
        this.sql = sb.toString();
    }

    /** The first matching row as a model, or null. */
    public T querySingle() {
        // Every value is bound as a text parameter (a boolean as "1" or "0"); DBFlow writes values
        // into the SQL text instead.
        try (FlowCursor cursor = new FlowCursor(database().rawQuery(sql + " LIMIT 1", stringArgs()))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    /** True when a SELECT COUNT(*) query counts at least one row. */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (Cursor cursor = wrapper.rawQuery(sql, stringArgs())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /** Runs an UPDATE statement. */
    public void execute() {
        database().execSQL(sql, args.toArray());
    }

    private DatabaseWrapper database() {
        return adapter.getDatabaseDefinition().getWritableDatabase();
    }

    private String[] stringArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        }
        return out;
    }
}
