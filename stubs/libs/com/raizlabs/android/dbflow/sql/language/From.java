/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;

/** SELECT ... FROM table. */
public class From<T> {
    private final Class<T> table;
    private final String sql;

    From(Class<T> table, String sql) {
        this.table = table;
        this.sql = sql;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, sql, new ArrayList<>(), conditions);
    }
}
