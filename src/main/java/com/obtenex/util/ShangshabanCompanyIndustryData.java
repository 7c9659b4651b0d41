/*
 * DBFlow model row for an industry entry; ShangshabanCompanyIndustryData_Table maps its public
 * fields to table columns.
 */
package com.obtenex.util;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ShangshabanCompanyIndustryData extends BaseModel {

    public int id;

    public int industry_id;

    public String industry_name;

    public String back1;

    public String back2;

    public String back3;
}
