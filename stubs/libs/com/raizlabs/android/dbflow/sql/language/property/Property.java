/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/** A typed column of a model's table, as declared by the generated *_Table adapters. */
public class Property<T> implements IProperty {
    private final String quotedName;

    public Property(Class<?> table, String columnName) {
        // The table argument is dropped here; DBFlow's Property keeps it along with the column
        // name.
        this.quotedName = QueryBuilder.quoteIfNeeded(columnName);
    }

    /** `column`=value (as a WHERE condition or a SET assignment). */
    public Operator<T> eq(T value) {
        return new Operator<>(quotedName, value);
    }
}
