/*
 * Groups three position codes, a city and a wage range as Integer fields, so any value never set
 * stays null rather than reading as 0. Implements Serializable and holds only boxed integers, so
 * the whole object can go through Java serialization. Setters store values unchecked, so wageMin
 * may exceed wageMax and the three positions may repeat.
 */
package com.obtenex.model;

import java.io.Serializable;

/**
 *@desc    新建简历的参数
 */
public class CreateResumeModel implements Serializable {
    private Integer positionFirst;//第一求职
    private Integer positionSecond;//第二求职
    private Integer positionThird;//第三求职
    private Integer city;
    private Integer wageMin;//工资最小
    private Integer wageMax;//工资最大

    public Integer getPositionFirst() {
        return positionFirst;
    }

    public void setPositionFirst(Integer positionFirst) {
        this.positionFirst = positionFirst;
    }

    public Integer getPositionSecond() {
        return positionSecond;
    }

    public void setPositionSecond(Integer positionSecond) {
        this.positionSecond = positionSecond;
    }

    public Integer getPositionThird() {
        return positionThird;
    }

    public void setPositionThird(Integer positionThird) {
        this.positionThird = positionThird;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    /**
     * Returns null if never set; unboxing that into an int throws NullPointerException.
     */
    public Integer getWageMin() {
        return wageMin;
    }

    public void setWageMin(Integer wageMin) {
        this.wageMin = wageMin;
    }

    public Integer getWageMax() {
        return wageMax;
    }

    public void setWageMax(Integer wageMax) {
        this.wageMax = wageMax;
    }

}
