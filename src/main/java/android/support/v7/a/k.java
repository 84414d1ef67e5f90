/*
 * Holds sixteen public int arrays, a through p, each built once by the static initializer when the
 * class is first used and never changed by code in this class. The arrays share no state, though
 * several reuse values that also occur in a or k. The fields are final references to ordinary
 * arrays. Their lengths are fixed, but any caller can still overwrite an element, and every reader
 * then sees the change.
 */
package android.support.v7.a;

public final class k {
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;
    public static final int[] m;
    public static final int[] n;
    public static final int[] o;
    public static final int[] p;
    
    static {
        // Each array is filled through a local and only then assigned to its field, and every
        // array in this block lists its values in ascending order.
        final int[] a2 = new int[19];
        a2[0] = 2130772047;
        a2[1] = 2130772048;
        a2[2] = 2130772049;
        a2[3] = 2130772050;
        a2[4] = 2130772051;
        a2[5] = 2130772052;
        a2[6] = 2130772053;
        a2[7] = 2130772054;
        a2[8] = 2130772055;
        a2[9] = 2130772056;
        a2[10] = 2130772057;
        a2[11] = 2130772058;
        a2[12] = 2130772059;
        a2[13] = 2130772060;
        a2[14] = 2130772061;
        a2[15] = 2130772062;
        a2[16] = 2130772063;
        a2[17] = 2130772064;
        a2[18] = 2130772065;
        a = a2;
        final int[] b2 = new int[1];
        b2[0] = 16842931;
        b = b2;
        final int[] c2 = new int[7];
        c2[0] = 2130772010;
        c2[1] = 2130772011;
        c2[2] = 2130772012;
        c2[3] = 2130772013;
        c2[4] = 2130772014;
        c2[5] = 2130772015;
        c2[6] = 2130772016;
        c = c2;
        final int[] d2 = new int[1];
        d2[0] = 16843071;
        d = d2;
        // e has length zero, so any index into it throws ArrayIndexOutOfBoundsException and only
        // its length of 0 is usable.
        e = new int[0];
        // All five values of f also occur in a, at a's indexes 1, 5, 6, 10 and 12.
        final int[] f2 = new int[5];
        f2[0] = 2130772048;
        f2[1] = 2130772052;
        f2[2] = 2130772053;
        f2[3] = 2130772057;
        f2[4] = 2130772059;
        f = f2;
        final int[] g2 = new int[2];
        g2[0] = 2130772116;
        g2[1] = 2130772117;
        g = g2;
        final int[] h2 = new int[1];
        h2[0] = 2130772119;
        h = h2;
        // i[0] repeats a[9], while its other two values occur in no other array.
        final int[] i2 = new int[3];
        i2[0] = 2130772056;
        i2[1] = 2130772095;
        i2[2] = 2130772096;
        i = i2;
        // The first five values of j also appear in k, at k's indexes 1, 2, 4, 5 and 6, but j[5]
        // does not appear in k.
        final int[] j2 = new int[6];
        j2[0] = 16842766;
        j2[1] = 16842960;
        j2[2] = 16843156;
        j2[3] = 16843230;
        j2[4] = 16843231;
        j2[5] = 16843232;
        j = j2;
        // k is the longest array that mixes both ranges of values: its first thirteen values are
        // below 2130772087, and its last four run consecutively from 2130772087 to 2130772090.
        final int[] k2 = new int[17];
        k2[0] = 16842754;
        k2[1] = 16842766;
        k2[2] = 16842960;
        k2[3] = 16843014;
        k2[4] = 16843156;
        k2[5] = 16843230;
        k2[6] = 16843231;
        k2[7] = 16843233;
        k2[8] = 16843234;
        k2[9] = 16843235;
        k2[10] = 16843236;
        k2[11] = 16843237;
        k2[12] = 16843375;
        k2[13] = 2130772087;
        k2[14] = 2130772088;
        k2[15] = 2130772089;
        k2[16] = 2130772090;
        k = k2;
        final int[] l2 = new int[8];
        l2[0] = 16842926;
        l2[1] = 16843052;
        l2[2] = 16843053;
        l2[3] = 16843054;
        l2[4] = 16843055;
        l2[5] = 16843056;
        l2[6] = 16843057;
        l2[7] = 16844079;
        l = l2;
        final int[] m2 = new int[5];
        m2[0] = 16843039;
        m2[1] = 16843296;
        m2[2] = 16843364;
        m2[3] = 2130772100;
        m2[4] = 2130772101;
        m = m2;
        final int[] n2 = new int[10];
        n2[0] = 16842927;
        n2[1] = 16843125;
        n2[2] = 16843126;
        n2[3] = 16843362;
        n2[4] = 16843436;
        n2[5] = 16843437;
        n2[6] = 2130772091;
        n2[7] = 2130772092;
        n2[8] = 2130772093;
        n2[9] = 2130772094;
        n = n2;
        final int[] o2 = new int[6];
        o2[0] = 2130772081;
        o2[1] = 2130772082;
        o2[2] = 2130772083;
        o2[3] = 2130772084;
        o2[4] = 2130772085;
        o2[5] = 2130772086;
        o = o2;
        final int[] p2 = new int[3];
        p2[0] = 16842970;
        p2[1] = 2130772066;
        p2[2] = 2130772067;
        p = p2;
    }
}
