/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** `column`=? with its value; serves both WHERE conditions and SET assignments. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final Object value;

    public Operator(String quotedColumn, T value) {
        this.column = quotedColumn;
        // Booleans are stored as INTEGER 1/0.
        this.value = value instanceof Boolean ? (Object) (((Boolean) value) ? 1 : 0) : value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(column).append("=?");
        args.add(value);
    }
}
