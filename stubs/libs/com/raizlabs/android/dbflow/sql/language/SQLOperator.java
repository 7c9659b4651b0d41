/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A piece of SQL whose values go in as bound parameters. */
public interface SQLOperator {
    /** Appends this piece to sql ("?" for each value) and its values to args. */
    void appendTo(StringBuilder sql, List<Object> args);
}
