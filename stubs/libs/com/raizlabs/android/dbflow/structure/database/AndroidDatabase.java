/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/** DatabaseWrapper over android.database.sqlite. */
public class AndroidDatabase implements DatabaseWrapper {
    private final SQLiteDatabase database;

    public AndroidDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void execSQL(String sql, Object... bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        final SQLiteStatement statement = database.compileStatement(sql);
        // This statement binds only longs and strings or null, while the DBFlow statement it
        // imitates also binds doubles and blobs.
        return new DatabaseStatement() {
            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindStringOrNull(int index, String value) {
                if (value == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, value);
                }
            }

            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }

            @Override
            public long executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            @Override
            public void close() {
                statement.close();
            }
        };
    }
}
