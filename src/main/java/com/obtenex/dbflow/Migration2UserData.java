/*
 * Upgrades the UserData table by adding columns for fields the model gained, using DBFlow's
 * AlterTableMigration. The constructor only hands the table class to the superclass. onPreMigrate
 * then queues one column per name, and the superclass runs them as ALTER TABLE ADD COLUMN
 * statements during migration. The names here must match the UserData fields, or queries built
 * from the model will refer to columns the table lacks.
 */
package com.obtenex.dbflow;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration2UserData extends AlterTableMigration<UserData> {
    public Migration2UserData(Class<UserData> table) {
        super(table);
    }

    /**
     * This method only queues columns. SQLite rejects an ADD COLUMN whose name already exists, so
     * each name must appear once and must not be added to a table that already has it. Rows
     * already in the table get NULL in every new column.
     */
    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "resumeIsOpen");
        addColumn(SQLiteType.TEXT, "spare11");
        addColumn(SQLiteType.TEXT, "spare12");
        addColumn(SQLiteType.TEXT, "spare13");
        addColumn(SQLiteType.TEXT, "spare14");
        addColumn(SQLiteType.TEXT, "spare15");
        addColumn(SQLiteType.TEXT, "spare16");
        addColumn(SQLiteType.TEXT, "spare17");
        addColumn(SQLiteType.TEXT, "spare18");
        addColumn(SQLiteType.TEXT, "spare19");
        addColumn(SQLiteType.TEXT, "spare20");
        // The INTEGER columns from here on back int fields of UserData. A field added to the model
        // later needs a matching line here or in a later migration.
        addColumn(SQLiteType.INTEGER, "SHARE_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "ENTERPRISE_EDIT");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "DELETE_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "ENTERPRISE_USER_LOGIN");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "CONSUME_SCORE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "JOB_VISIBLE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "ONLINE_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "SEE_RESUME_NOTIFY");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "HISTORY_CHATS");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "ENTERPRISE_VISIBLE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "PASSIVE_CHAT");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "GET_SCORE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "REFRESH_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "EDIT_VIDEO");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "UPLOAD_VIDEO");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "CREDIT_VALUE_VISIBLE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "RELEASE_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "SHARE_ENTERPRISE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "TOP_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "EDIT_JOB");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "INITIATE_CHAT");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "ENTERPRISE_BEHAVIOR_TYPE");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "activeChatCount");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "passiveChatCount");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "releaseJobCount");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "onLineJobCount");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "partTimeJobCount");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "allPartTimeJobCount");//这里根据需求添加新的字段
        addColumn(SQLiteType.INTEGER, "ptrIsCompleted");//这里根据需求添加新的字段
    }
}
