/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/** UPDATE table SET `a`=?, `b`=? ... */
public class Set<T> {
    private final Class<T> table;
    private final String sql;
    private final List<Object> args = new ArrayList<>();

    Set(Class<T> table, SQLOperator... assignments) {
        this.table = table;
        StringBuilder sb = new StringBuilder("UPDATE ")
                .append(FlowManager.getModelAdapter(table).getTableName()).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            assignments[i].appendTo(sb, args);
        }
        this.sql = sb.toString();
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, sql, args, conditions);
    }
}
