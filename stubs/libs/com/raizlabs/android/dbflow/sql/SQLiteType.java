/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql;

/** Column types used by migrations. */
public enum SQLiteType {
    /**
     * Only two of DBFlow's column types; REAL and BLOB are absent.
     */
    INTEGER,
    TEXT
}
