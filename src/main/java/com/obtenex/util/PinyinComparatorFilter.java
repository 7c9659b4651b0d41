/*
 * Compares on section letter first and name second, treating a null letter as "#" and a null name
 * as empty, so null values never throw.
 */
package com.obtenex.util;

import com.obtenex.ui.bean.SortModel;

import java.util.Comparator;

/**
 * Sorts by section letter A-Z, with "#" (no letter) last; ties by name.
 */
public class PinyinComparatorFilter implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        // Exactly one side is "#": comparing "#" with "B" puts the "#" entry after.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int c = l1.compareTo(l2);
        if (c != 0) {
            return c;
        }
        String n1 = o1.getName() == null ? "" : o1.getName();
        String n2 = o2.getName() == null ? "" : o2.getName();
        return n1.compareTo(n2);
    }
}
