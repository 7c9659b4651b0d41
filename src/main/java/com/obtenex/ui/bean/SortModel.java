package com.obtenex.ui.bean;

/**
 * One entry of the A-Z position/industry search list.
 */
public class SortModel {

    private int id;
    private String name;
    private int parent;
    private String parentName;
    private String parentNameParent;
    private int idParent;
    private String sortLetters;
    private int count;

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

    public String getParentNameParent() {
        return parentNameParent;
    }

    public void setParentNameParent(String parentNameParent) {
        this.parentNameParent = parentNameParent;
    }

    public int getIdParent() {
        return idParent;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
