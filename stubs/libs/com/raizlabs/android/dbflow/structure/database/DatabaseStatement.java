/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.structure.database;

import java.io.Closeable;

/** A compiled statement; the generated adapters bind model values into it. */
public interface DatabaseStatement extends Closeable {
    void bindLong(int index, long value);

    void bindStringOrNull(int index, String value);

    /** Row id of the inserted row, or -1. */
    long executeInsert();

    /** Number of rows changed. */
    long executeUpdateDelete();

    @Override
    void close();
}
