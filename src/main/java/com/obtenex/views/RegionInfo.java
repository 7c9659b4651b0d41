/*
 * Plain data holder with getters and setters for an id and name and for two further id and name
 * pairs; nothing in it links, checks or normalises these values.
 */
package com.obtenex.views;

/**
 * One entry of a searchable, letter-sorted list (a position or an industry) with its parents.
 */
public class RegionInfo {

    private int id;
    private String name;
    /**
     * Ints start at 0 and strings at null until set.
     */
    private int parent;
    private String parentName;
    private int idParent;
    private String parentNameParent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getIdParent() {
        return idParent;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }

    public String getParentNameParent() {
        return parentNameParent;
    }

    public void setParentNameParent(String parentNameParent) {
        this.parentNameParent = parentNameParent;
    }
}
