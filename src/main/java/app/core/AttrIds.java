/*
 * Holds three int arrays of attribute ids: one written out as six literals and two taken from
 * generated styleable arrays.
 */
package app.core;

public final class AttrIds {
    public static final int[] attrsPrimary = {2130968919, 2130968920, 2130968921, 2130968922, 2130968925, 2130968983};
    public static final int[] attrsSecondary = com.prireren.proguides.R.styleable.NotificationSettingItemView;
    public static final int[] attrsTertiary = com.prireren.proguides.R.styleable.SessionContactItemView;
}
