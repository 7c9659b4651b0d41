/*
 * Defines the string keys for user profile and company details, so code that stores a value and
 * code that reads it back use the same key. Changing a key's text means values saved under the old
 * text are no longer found.
 */
package com.obtenex.util;

public class ACacheConstant {

    public static final String USER_HEAD_URL = "userHeadUrl";//用户头像

    public static final String USER_NAME = "userName";//用户姓名

    public static final String USER_SEX = "userSex";//用户性别

    public static final String USER_BIRTHDAY = "userBirthday";//用户出生日期

    public static final String USER_POSITION_NAME = "userPositionName";//用户期望职位名称

    /**
     * The city id and the city name at the next key are stored separately.
     */
    public static final String USER_EXPECT_CITY_ID = "userExpectCityId";//期望工作城市id

    public static final String USER_EXPECT_CITY = "userExpectCity";//期望工作城市

    public static final String USER_POSITION_FIRST_ID = "userPositionFirstId";//用户期望职位一级标签id

    public static final String USER_POSITION_SECOND_ID = "userPositionSecondId";//用户期望职位二级标签id

    public static final String USER_POSITION_THIRD_ID = "userPositionThirdId";//用户期望职位三级标签id

    public static final String USER_EXPECT_SALARY = "userExpectSalary";//期望薪资

    /**
     * The lower and upper salary bounds have their own keys, separate from the single expected
     * salary value above.
     */
    public static final String USER_EXPECT_SALARY_MIN = "userExpectSalaryMin";//期望薪资下限

    public static final String USER_EXPECT_SALARY_HIGH = "userExpectSalaryHigh";//期望薪资上限

    public static final String USER_COMPANY_POSITION = "userCompanyPosition";

    public static final String COM_IDCARD_URL1 = "comIdCardUrl1";//企业身份证

    /**
     * A second ID card image, kept under its own key beside comIdCardUrl1.
     */
    public static final String COM_IDCARD_URL2 = "comIdCardUrl2";

    public static final String COM_NAME = "comName";//企业名称

    public static final String COM_LOGO = "comLogo";//公司logo

    public static final String COM_LICENSE = "comLicense";//营业执照


}
