package com.lornebex.tattoonmyphoto;

public final class StringConcat {
    // Joins the parts into one buffer sized by the hint.
    public static String concat(int sizeHint, String... parts) {
        StringBuilder sb = new StringBuilder(sizeHint);
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static int lengthPlus(String s, int n) {
        return s.length() + n;
    }
}
