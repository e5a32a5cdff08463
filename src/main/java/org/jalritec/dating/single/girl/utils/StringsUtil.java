/*
 * True only for non-null strings longer than count; "ab" with count 2 fails.
 */
package org.jalritec.dating.single.girl.utils;

public class StringsUtil {

    public static boolean isLegit(String string, int count){
        return (string != null && string.length() > count);
    }
}
