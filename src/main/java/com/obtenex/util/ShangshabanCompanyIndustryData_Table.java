/*
 * Maps ShangshabanCompanyIndustryData objects to and from the SQLite table of the same name for
 * DBFlow. It names the columns as Property constants, binds model fields into ContentValues or
 * prepared statements, reads rows back from cursors and supplies the SQL text for create, insert,
 * update and delete. The auto-increment id is handled apart from the other five columns: the
 * insert binders skip it so SQLite assigns it, and updateAutoIncrement writes the new key back
 * into the model. Statement binders and query strings must list the columns in the same order,
 * because parameters are bound by position.
 */
package com.obtenex.util;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class ShangshabanCompanyIndustryData_Table extends ModelAdapter<ShangshabanCompanyIndustryData> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ShangshabanCompanyIndustryData.class, "id");

  public static final Property<Integer> industry_id = new Property<Integer>(ShangshabanCompanyIndustryData.class, "industry_id");

  public static final Property<String> industry_name = new Property<String>(ShangshabanCompanyIndustryData.class, "industry_name");

  public static final Property<String> back1 = new Property<String>(ShangshabanCompanyIndustryData.class, "back1");

  public static final Property<String> back2 = new Property<String>(ShangshabanCompanyIndustryData.class, "back2");

  public static final Property<String> back3 = new Property<String>(ShangshabanCompanyIndustryData.class, "back3");

  /**
   * Column order here matches the order in the creation query, with id first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,industry_id,industry_name,back1,back2,back3};

  public ShangshabanCompanyIndustryData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ShangshabanCompanyIndustryData> getModelClass() {
    return ShangshabanCompanyIndustryData.class;
  }

  @Override
  public final ShangshabanCompanyIndustryData newInstance() {
    return new ShangshabanCompanyIndustryData();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted with backticks first, so both id and `id` reach the same case; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`industry_id`": {
        return industry_id;
      }
      case "`industry_name`": {
        return industry_name;
      }
      case "`back1`": {
        return back1;
      }
      case "`back2`": {
        return back2;
      }
      case "`back3`": {
        return back3;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id that SQLite generated after an insert that left id out; intValue narrows
   * keys beyond int range.
   */
  @Override
  public final void updateAutoIncrement(ShangshabanCompanyIndustryData model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ShangshabanCompanyIndustryData model) {
    return model.id;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out so the database assigns it on insert; null string fields are stored as NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ShangshabanCompanyIndustryData model) {
    values.put("`industry_id`", model.industry_id);
    values.put("`industry_name`", model.industry_name != null ? model.industry_name : null);
    values.put("`back1`", model.back1 != null ? model.back1 : null);
    values.put("`back2`", model.back2 != null ? model.back2 : null);
    values.put("`back3`", model.back3 != null ? model.back3 : null);
  }

  /**
   * Writes the full row: it puts id, then delegates the other five columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ShangshabanCompanyIndustryData model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Offset i shifts every placeholder: with i = 0 the five values fill placeholders 1 to 5 of
   * getInsertStatementQuery, and bindToStatement passes 1 so they land in 2 to 6 after id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ShangshabanCompanyIndustryData model, int i) {
    statement.bindLong(1 + i, model.industry_id);
    statement.bindStringOrNull(2 + i, model.industry_name);
    statement.bindStringOrNull(3 + i, model.back1);
    statement.bindStringOrNull(4 + i, model.back2);
    statement.bindStringOrNull(5 + i, model.back3);
  }

  /**
   * Feeds the six-placeholder getCompiledStatementQuery: id takes position 1 and the rest follow
   * from position 2.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ShangshabanCompanyIndustryData model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Matches getUpdateStatementQuery: positions 1 to 6 set every column including id, and position
   * 7 binds id again for the WHERE clause, so the row is found by its current id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ShangshabanCompanyIndustryData model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.industry_id);
    statement.bindStringOrNull(3, model.industry_name);
    statement.bindStringOrNull(4, model.back1);
    statement.bindStringOrNull(5, model.back2);
    statement.bindStringOrNull(6, model.back3);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ShangshabanCompanyIndustryData model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Uses the OrDefault cursor getters, so an absent or null column yields a default value instead
   * of an error.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ShangshabanCompanyIndustryData model) {
    model.id = cursor.getIntOrDefault("id");
    model.industry_id = cursor.getIntOrDefault("industry_id");
    model.industry_name = cursor.getStringOrDefault("industry_name");
    model.back1 = cursor.getStringOrDefault("back1");
    model.back2 = cursor.getStringOrDefault("back2");
    model.back3 = cursor.getStringOrDefault("back3");
  }

  @Override
  public final boolean exists(ShangshabanCompanyIndustryData model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as not saved and skips the query; otherwise it counts the rows
    // whose id equals the model's.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ShangshabanCompanyIndustryData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ShangshabanCompanyIndustryData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ShangshabanCompanyIndustryData`(`id`,`industry_id`,`industry_name`,`back1`,`back2`,`back3`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on id is what lets the insert paths omit it.
    return "CREATE TABLE IF NOT EXISTS `ShangshabanCompanyIndustryData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `industry_id` INTEGER, `industry_name` TEXT, `back1` TEXT, `back2` TEXT, `back3` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ShangshabanCompanyIndustryData` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ShangshabanCompanyIndustryData`(`industry_id`,`industry_name`,`back1`,`back2`,`back3`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ShangshabanCompanyIndustryData`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ShangshabanCompanyIndustryData` SET `id`=?,`industry_id`=?,`industry_name`=?,`back1`=?,`back2`=?,`back3`=? WHERE `id`=?";
  }
}
