/*
 * Declares the DBFlow database by name and schema version. Raising VERSION is what makes DBFlow
 * run migrations on an existing database.
 */
package com.obtenex.dbflow;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Static数据库生成
 * */

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public final class AppDatabase{
    public static final String NAME = "AppDatabase";// 数据库名称
    public static final int VERSION = 2;// 数据库版本号
}
