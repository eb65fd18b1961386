package com.lornebex.tattoonmyphoto;

import android.text.TextUtils;

public final class CommaValueMerger extends ValueMerger {
    // Joins two comma separated lists after trimming their outer commas.
    @Override
    public final String merge(String first, String second) {
        first = trimCommas(first);
        second = trimCommas(second);
        // An all-comma input comes back null and counts as empty, so merging ",," with "a" gives
        // "a".
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        return TextUtils.isEmpty(second) ? first : first + "," + second;
    }

    // Strips leading and trailing commas; returns null when nothing else is left.
    public static String trimCommas(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int i = 0;
        int end = str.length();
        while (i < str.length() && str.charAt(i) == ',') {
            i++;
        }
        while (end > 0 && str.charAt(end - 1) == ',') {
            end--;
        }
        if (end < i) {
            return null;
        }
        if (i == 0 && end == str.length()) {
            return str;
        }
        return str.substring(i, end);
    }
}
