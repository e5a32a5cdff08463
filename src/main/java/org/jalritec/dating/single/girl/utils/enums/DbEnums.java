/*
 * Declares a single public string constant, NAME_DB_BACKS, for other classes.
 */
package org.jalritec.dating.single.girl.utils.enums;

public class DbEnums
{
    public static final String NAME_DB_BACKS = "CACHE_PREFS";
}
