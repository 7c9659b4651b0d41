/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;

/** An open database. */
public interface DatabaseWrapper {
    void execSQL(String sql, Object... bindArgs);

    Cursor rawQuery(String sql, String[] selectionArgs);

    DatabaseStatement compileStatement(String sql);
}
