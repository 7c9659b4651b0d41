/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.sql.language;

/** Entry points of the query builder. */
public final class SQLite {
    private SQLite() {
    }

    /** SELECT * ... */
    public static Select select() {
        return new Select("SELECT * FROM ");
    }

    /** SELECT COUNT(*) ... */
    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*) FROM ");
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
