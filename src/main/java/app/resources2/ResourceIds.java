/*
 * Defines fixed tables of integer identifiers as int arrays, plus named int positions into those
 * arrays, all as public static members with no methods. The int positions are compile-time
 * constant variables, so the Java compiler copies their values into every class that reads them,
 * and reading one does not trigger initialization of this class. The arrays are built once, in the
 * static initializer, when the class is first initialized, for example when code first reads an
 * array field. Nothing in the code ties an index to its array; a caller pairs them by name, and a
 * pairing works only if the index is below that array's length.
 */
package app.resources2;

/**
 * Styleable attribute arrays and the indices of the attributes within them.
 */
public final class ResourceIds {

    /**
     * Each index is a plain int whose meaning depends on the array it is used with. The value 9
     * here selects the tenth element, so it is in range for a (29 entries) or B (22 entries) but
     * would throw ArrayIndexOutOfBoundsException on e (6 entries). Because these are constant
     * variables, a changed value reaches another class only after that class is recompiled, since
     * it holds its own inlined copy.
     */
    public static final int A0 = 9;
    public static final int A1 = 3;
    public static final int A3 = 4;
    public static final int A5 = 2;
    public static final int A6 = 11;
    /**
     * Together with B7 just below, this holds the highest values in the list, 65 and 66. They are
     * in range only for the longest arrays, such as o6 with exactly 67 entries, where 66 reaches
     * the last element, or C with 127. Used with a shorter array such as G7 (30 entries), they
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final int A7 = 65;
    public static final int B0 = 10;
    public static final int B1 = 4;
    public static final int B3 = 6;
    public static final int B5 = 3;
    public static final int B6 = 12;
    public static final int B7 = 66;
    public static final int C0 = 11;
    public static final int C1 = 5;
    public static final int C3 = 7;
    public static final int C5 = 4;
    public static final int C6 = 13;
    public static final int D0 = 12;
    public static final int D1 = 6;
    public static final int D3 = 8;
    public static final int D5 = 5;
    public static final int D6 = 14;
    public static final int D7 = 0;
    /**
     * Zero appears under many names in this list, among them E, D7, G3, K4, P2, U, l and v. Equal
     * values do not make those names interchangeable: each one still refers to the first slot of
     * whatever array it is paired with. Renumbering one of them must leave the others alone.
     */
    public static final int E = 0;
    public static final int E0 = 13;
    public static final int E1 = 7;
    public static final int E3 = 9;
    public static final int E5 = 6;
    public static final int E6 = 15;
    public static final int E7 = 1;
    public static final int F = 1;
    public static final int F0 = 14;
    public static final int F1 = 8;
    public static final int F5 = 7;
    public static final int F6 = 16;
    public static final int F7 = 2;
    public static final int G = 2;
    public static final int G0 = 15;
    public static final int G1 = 9;
    public static final int G3 = 0;
    public static final int G5 = 8;
    public static final int G6 = 17;
    public static final int H = 3;
    public static final int H0 = 16;
    public static final int H1 = 10;
    public static final int H3 = 1;
    public static final int H5 = 9;
    public static final int H6 = 18;
    public static final int I = 4;
    public static final int I0 = 17;
    public static final int I1 = 11;
    public static final int I3 = 2;
    public static final int I5 = 10;
    public static final int I6 = 19;
    public static final int J = 5;
    public static final int J0 = 18;
    public static final int J1 = 12;
    public static final int J3 = 3;
    public static final int J5 = 11;
    public static final int J6 = 20;
    public static final int K = 6;
    public static final int K0 = 19;
    public static final int K1 = 13;
    public static final int K3 = 4;
    public static final int K4 = 0;
    public static final int K5 = 12;
    public static final int K6 = 21;
    public static final int L = 7;
    public static final int L0 = 20;
    public static final int L1 = 14;
    public static final int L3 = 5;
    public static final int L5 = 13;
    public static final int L6 = 22;
    public static final int M = 8;
    public static final int M0 = 21;
    public static final int M1 = 15;
    public static final int M3 = 6;
    public static final int M5 = 14;
    public static final int M6 = 23;
    public static final int N = 9;
    public static final int N0 = 22;
    public static final int N1 = 16;
    public static final int N3 = 7;
    public static final int N5 = 15;
    public static final int N6 = 24;
    public static final int O = 10;
    public static final int O0 = 23;
    public static final int O1 = 17;
    public static final int O3 = 8;
    public static final int O5 = 16;
    public static final int O6 = 25;
    public static final int P = 11;
    public static final int P0 = 24;
    public static final int P1 = 18;
    public static final int P2 = 0;
    public static final int P3 = 9;
    public static final int P5 = 17;
    public static final int P6 = 26;
    public static final int Q0 = 25;
    public static final int Q1 = 19;
    public static final int Q2 = 1;
    public static final int Q4 = 0;
    public static final int Q5 = 18;
    public static final int Q6 = 27;
    public static final int R0 = 26;
    public static final int R1 = 20;
    public static final int R2 = 2;
    public static final int R5 = 19;
    public static final int R6 = 28;
    public static final int S0 = 27;
    public static final int S1 = 21;
    public static final int S2 = 3;
    public static final int S3 = 0;
    public static final int S5 = 20;
    public static final int S6 = 29;
    public static final int T0 = 28;
    public static final int T1 = 22;
    public static final int T3 = 1;
    public static final int T4 = 0;
    public static final int T5 = 21;
    public static final int T6 = 30;
    public static final int U = 0;
    public static final int U0 = 29;
    public static final int U3 = 2;
    public static final int U4 = 1;
    public static final int U5 = 22;
    public static final int U6 = 31;
    public static final int V = 1;
    public static final int V0 = 30;
    public static final int V1 = 0;
    public static final int V2 = 0;
    public static final int V4 = 2;
    public static final int V5 = 23;
    public static final int V6 = 32;
    public static final int W = 2;
    public static final int W0 = 31;
    public static final int W1 = 1;
    public static final int W2 = 1;
    public static final int W4 = 3;
    public static final int W5 = 24;
    public static final int W6 = 33;
    public static final int X = 3;
    public static final int X0 = 32;
    public static final int X2 = 2;
    public static final int X3 = 0;
    public static final int X4 = 4;
    public static final int X5 = 25;
    public static final int X6 = 34;
    public static final int Y = 4;
    public static final int Y0 = 33;
    public static final int Y3 = 1;
    public static final int Y4 = 5;
    public static final int Y6 = 35;
    public static final int Z = 5;
    public static final int Z0 = 34;
    public static final int Z2 = 0;
    public static final int Z4 = 6;
    public static final int Z5 = 0;
    public static final int Z6 = 36;
    public static final int a0 = 6;
    public static final int a1 = 35;
    public static final int a3 = 1;
    public static final int a4 = 0;
    public static final int a5 = 7;
    public static final int a6 = 1;
    public static final int a7 = 37;
    public static final int b0 = 7;
    public static final int b1 = 36;
    public static final int b3 = 2;
    public static final int b4 = 1;
    public static final int b5 = 8;
    public static final int b6 = 2;
    public static final int b7 = 38;
    public static final int c0 = 8;
    public static final int c1 = 37;
    public static final int c3 = 3;
    public static final int c5 = 9;
    public static final int c6 = 3;
    public static final int c7 = 39;
    public static final int d0 = 9;
    /**
     * c1 is 37 and d1 jumps to 39, so no constant in this run names slot 38. Code that needs that
     * position cannot take its index from a name in this class.
     */
    public static final int d1 = 39;
    public static final int d3 = 4;
    public static final int d4 = 0;
    public static final int d6 = 4;
    public static final int d7 = 40;
    public static final int e0 = 10;
    public static final int e1 = 40;
    public static final int e3 = 5;
    public static final int e4 = 1;
    public static final int e6 = 5;
    public static final int e7 = 41;
    public static final int f0 = 11;
    public static final int f1 = 41;
    public static final int f3 = 6;
    public static final int f4 = 2;
    public static final int f6 = 6;
    public static final int f7 = 42;
    public static final int g0 = 12;
    public static final int g3 = 7;
    public static final int g6 = 7;
    public static final int g7 = 43;
    public static final int h0 = 13;
    public static final int h1 = 0;
    public static final int h3 = 8;
    public static final int h4 = 0;
    public static final int h5 = 0;
    public static final int h6 = 8;
    public static final int h7 = 44;
    public static final int i0 = 14;
    public static final int i1 = 1;
    public static final int i3 = 9;
    public static final int i4 = 1;
    public static final int i5 = 1;
    public static final int i6 = 9;
    public static final int i7 = 45;
    public static final int j0 = 15;
    public static final int j1 = 2;
    public static final int j3 = 10;
    public static final int j4 = 2;
    public static final int j5 = 2;
    public static final int j6 = 10;
    public static final int j7 = 46;
    public static final int k0 = 16;
    public static final int k1 = 3;
    public static final int k2 = 0;
    public static final int k3 = 11;
    public static final int k5 = 3;
    /**
     * j6 is 10, k6 is 12 and l6 is 14, so slots 11 and 13 have no name within this run of
     * declarations.
     */
    public static final int k6 = 12;
    public static final int k7 = 47;
    public static final int l = 0;
    public static final int l0 = 17;
    public static final int l1 = 4;
    public static final int l2 = 1;
    public static final int l3 = 12;
    public static final int l5 = 4;
    public static final int l6 = 14;
    public static final int l7 = 48;
    public static final int m = 1;
    public static final int m0 = 18;
    public static final int m1 = 5;
    public static final int m3 = 13;
    public static final int m4 = 0;
    public static final int m5 = 5;
    public static final int m7 = 49;
    public static final int n = 2;
    public static final int n0 = 19;
    public static final int n1 = 6;
    public static final int n3 = 14;
    public static final int n4 = 1;
    public static final int n5 = 6;
    public static final int n6 = 0;
    public static final int n7 = 50;
    public static final int o = 3;
    public static final int o0 = 20;
    public static final int o2 = 0;
    public static final int o3 = 15;
    public static final int o4 = 2;
    public static final int o5 = 7;
    public static final int o7 = 51;
    public static final int p = 4;
    public static final int p3 = 16;
    public static final int p4 = 3;
    public static final int p6 = 0;
    public static final int p7 = 52;
    public static final int q = 5;
    public static final int q1 = 0;
    public static final int q2 = 0;
    public static final int q3 = 19;
    public static final int q4 = 4;
    public static final int q6 = 1;
    public static final int q7 = 53;
    public static final int r = 6;
    public static final int r1 = 1;
    public static final int r2 = 1;
    public static final int r3 = 20;
    public static final int r6 = 2;
    public static final int r7 = 54;
    public static final int s = 7;
    public static final int s0 = 0;
    public static final int s6 = 3;
    public static final int s7 = 55;
    public static final int t0 = 1;
    public static final int t1 = 0;
    public static final int t3 = 0;
    public static final int t6 = 4;
    public static final int t7 = 56;
    public static final int u0 = 3;
    public static final int u1 = 1;
    public static final int u3 = 1;
    public static final int u6 = 5;
    /**
     * t7 is 56 and u7 is 59, so within this run positions 57 and 58 are unnamed. Adding a constant
     * for them would not move any existing value.
     */
    public static final int u7 = 59;
    public static final int v = 0;
    public static final int v0 = 4;
    public static final int v1 = 2;
    public static final int v2 = 0;
    public static final int v3 = 2;
    public static final int v6 = 6;
    public static final int v7 = 60;
    public static final int w = 1;
    public static final int w0 = 5;
    public static final int w2 = 1;
    public static final int w6 = 7;
    public static final int w7 = 61;
    public static final int x = 2;
    public static final int x0 = 6;
    public static final int x1 = 0;
    public static final int x2 = 2;
    public static final int x3 = 1;
    public static final int x6 = 8;
    public static final int x7 = 62;
    public static final int y0 = 7;
    public static final int y1 = 1;
    public static final int y3 = 2;
    public static final int y5 = 0;
    public static final int y6 = 9;
    public static final int y7 = 63;
    public static final int z0 = 8;
    public static final int z1 = 2;
    public static final int z3 = 3;
    public static final int z5 = 1;
    public static final int z6 = 10;
    /**
     * z7 is 64 while A7, far above, is 65. The declarations are ordered by name (uppercase before
     * lowercase), not by value, so finding the name for a given slot means searching the whole
     * list.
     */
    public static final int z7 = 64;

    /**
     * Each array field is final only as a reference: it always points to the one array created in
     * the static initializer. The elements can still be written, and a store into one is seen by
     * every class that reads the field for the rest of the run, because all readers share that
     * single instance.
     */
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
    public static final int[] t;
    public static final int[] u;
    public static final int[] y;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] D;
    public static final int[] Q;
    public static final int[] R;
    public static final int[] S;
    public static final int[] T;
    public static final int[] p0;
    public static final int[] q0;
    public static final int[] r0;
    public static final int[] g1;
    public static final int[] o1;
    public static final int[] p1;
    public static final int[] s1;
    public static final int[] w1;
    public static final int[] U1;
    public static final int[] X1;
    public static final int[] Y1;
    public static final int[] Z1;
    public static final int[] a2;
    public static final int[] b2;
    public static final int[] c2;
    public static final int[] d2;
    public static final int[] e2;
    public static final int[] f2;
    public static final int[] g2;
    public static final int[] h2;
    public static final int[] i2;
    public static final int[] j2;
    public static final int[] m2;
    public static final int[] n2;
    public static final int[] p2;
    public static final int[] s2;
    public static final int[] t2;
    public static final int[] u2;
    public static final int[] y2;
    public static final int[] z2;
    public static final int[] A2;
    public static final int[] B2;
    public static final int[] C2;
    public static final int[] D2;
    public static final int[] E2;
    public static final int[] F2;
    public static final int[] G2;
    public static final int[] H2;
    public static final int[] I2;
    public static final int[] J2;
    public static final int[] K2;
    public static final int[] L2;
    public static final int[] M2;
    public static final int[] N2;
    public static final int[] O2;
    public static final int[] T2;
    public static final int[] U2;
    public static final int[] Y2;
    public static final int[] s3;
    public static final int[] w3;
    public static final int[] F3;
    public static final int[] Q3;
    public static final int[] R3;
    public static final int[] V3;
    public static final int[] W3;
    public static final int[] Z3;
    public static final int[] c4;
    public static final int[] g4;
    public static final int[] k4;
    public static final int[] l4;
    public static final int[] r4;
    public static final int[] s4;
    public static final int[] t4;
    public static final int[] u4;
    public static final int[] v4;
    public static final int[] w4;
    public static final int[] x4;
    public static final int[] y4;
    public static final int[] z4;
    public static final int[] A4;
    public static final int[] B4;
    public static final int[] C4;
    public static final int[] D4;
    public static final int[] E4;
    public static final int[] F4;
    public static final int[] G4;
    public static final int[] H4;
    public static final int[] I4;
    public static final int[] J4;
    public static final int[] L4;
    public static final int[] M4;
    public static final int[] N4;
    public static final int[] O4;
    public static final int[] P4;
    public static final int[] R4;
    public static final int[] S4;
    public static final int[] d5;
    public static final int[] e5;
    public static final int[] f5;
    public static final int[] g5;
    public static final int[] p5;
    public static final int[] q5;
    public static final int[] r5;
    public static final int[] s5;
    public static final int[] t5;
    public static final int[] u5;
    public static final int[] v5;
    public static final int[] w5;
    public static final int[] x5;
    public static final int[] Y5;
    public static final int[] m6;
    public static final int[] o6;
    public static final int[] C7;
    public static final int[] G7;
    public static final int[] H7;
    public static final int[] I7;
    public static final int[] J7;
    public static final int[] K7;
    public static final int[] L7;
    public static final int[] M7;
    public static final int[] N7;
    public static final int[] O7;

    static {
        // a holds 29 entries, so its valid indices run from 0 to 28. Every array in this block
        // lists its values in strictly ascending order with no repeats, which puts the smaller
        // 1684xxxx values before the 2130xxxxxx ones. Inserting a value mid-array shifts every
        // later entry one place, so every index constant at or above that point would then select
        // a different value.
        a = new int[]{2130968655, 2130968663, 2130968664, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931,
                2130968932, 2130968971, 2130969001, 2130969002, 2130969035, 2130969155, 2130969162, 2130969170,
                2130969171, 2130969175, 2130969196, 2130969220, 2130969345, 2130969468, 2130969532, 2130969549,
                2130969550, 2130969687, 2130969691, 2130969836, 2130969849};
        // b holds a single value, 16842931, so 0 is its only valid index. The same value is also
        // the first entry of e2, L2 and D4, where it too sits at index 0.
        b = new int[]{16842931};
        c = new int[]{16843071};
        // d has length zero, so no index, not even 0, is valid for it, and any element read throws
        // ArrayIndexOutOfBoundsException. A loop bounded by d.length runs zero times.
        d = new int[0];
        // e starts with the same two values as a, in the same order, so indices 0 and 1 select
        // equal values in both arrays. From index 2 on they diverge: e[2] is 2130968850 while a[2]
        // is 2130968664.
        e = new int[]{2130968655, 2130968663, 2130968850, 2130969155, 2130969691, 2130969849};
        f = new int[]{2130969065, 2130969202};
        g = new int[]{16842994, 2130968720, 2130968721, 2130969334, 2130969335, 2130969462, 2130969628, 2130969642};
        // h has exactly the same six values as r5, assigned below, but the two are separate array
        // objects. A write into one does not show in the other, and h == r5 is false even though
        // java.util.Arrays.equals(h, r5) is true.
        h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // i ends with 16843161, which is also the only entry of s5 and the first entry of j. That
        // one value is therefore at index 1 in i but at index 0 in j and s5.
        i = new int[]{16842960, 16843161};
        j = new int[]{16843161, 16843849, 16843850, 16843851};
        k = new int[]{16842964, 16843919, 16844096, 2130969035, 2130969066, 2130969324, 2130969325, 2130969677};
        t = new int[]{2130969671, 2130969672, 2130969674, 2130969675};
        u = new int[]{2130969320, 2130969321, 2130969322};
        y = new int[]{16843033, 2130969661, 2130969834, 2130969835};
        z = new int[]{16843074, 2130969826, 2130969827, 2130969828};
        A = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        B = new int[]{16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969014, 2130969015,
                2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969022, 2130969039, 2130969098,
                2130969129, 2130969139, 2130969248, 2130969327, 2130969746, 2130969802};
        // C holds 127 entries, valid indices 0 to 126, with its two 1684xxxx values first because
        // of the ascending order. The largest literal here, 2130969920, is below Integer.MAX_VALUE
        // (2147483647), so every value in the class fits an int without overflow or an L suffix.
        C = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                2130968610, 2130968611, 2130968615, 2130968622, 2130968623, 2130968624, 2130968625, 2130968646,
                2130968694, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968723, 2130968724,
                2130968798, 2130968808, 2130968863, 2130968864, 2130968865, 2130968867, 2130968868, 2130968869,
                2130968870, 2130968887, 2130968889, 2130968900, 2130968942, 2130968992, 2130968997, 2130968998,
                2130969004, 2130969009, 2130969026, 2130969027, 2130969031, 2130969032, 2130969034, 2130969170,
                2130969190, 2130969330, 2130969331, 2130969332, 2130969333, 2130969336, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969500, 2130969501,
                2130969502, 2130969531, 2130969533, 2130969560, 2130969562, 2130969563, 2130969564, 2130969603,
                2130969606, 2130969608, 2130969609, 2130969653, 2130969654, 2130969709, 2130969769, 2130969771,
                2130969772, 2130969773, 2130969775, 2130969776, 2130969777, 2130969778, 2130969789, 2130969791,
                2130969851, 2130969852, 2130969854, 2130969855, 2130969896, 2130969911, 2130969912, 2130969913,
                2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920};
        D = new int[]{2130968656, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969172, 2130969173,
                2130969393, 2130969478, 2130969893, 2130969894};
        Q = new int[]{16843065, 2130969160, 2130969197, 2130969423, 2130969620, 2130969622, 2130969864, 2130969867,
                2130969869};
        R = new int[]{2130968665, 2130969035, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969163,
                2130969467, 2130969493, 2130969495, 2130969496};
        S = new int[]{16843072, 2130969214};
        // T has 22 entries. Its indices 13 through 19 hold the same seven values that make up all
        // of D2, assigned later, where they sit at indices 0 through 6. The same value is thus
        // reached by index 13 in T and by index 0 in D2, and an index written for one array cannot
        // be reused on the other.
        T = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968681, 2130968682, 2130968683, 2130968684,
                2130968685, 2130968687, 2130968688, 2130968689, 2130969146, 2130969350, 2130969351, 2130969352,
                2130969493, 2130969495, 2130969496, 2130969499, 2130969613, 2130969616};
        p0 = new int[]{2130968629};
        // q0 has 13 entries. Its first two values equal the sole entry of c and the first entry of
        // S, so each of those values sits at index 0 in the shorter array and at 0 or 1 in q0.
        q0 = new int[]{16843071, 16843072, 2130968729, 2130968730, 2130968731, 2130968733, 2130968734, 2130968735,
                2130968933, 2130968934, 2130968936, 2130968937, 2130968939};
        // r0 has 42 entries, valid indices 0 to 41; it begins with seven 1684xxxx values before
        // its 2130xxxxxx values.
        r0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968801, 2130968802,
                2130968806, 2130968807, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815,
                2130968816, 2130968817, 2130968818, 2130968819, 2130968824, 2130968825, 2130968826, 2130968828,
                2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130969053,
                2130969161, 2130969176, 2130969182, 2130969581, 2130969613, 2130969616, 2130969624, 2130969792,
                2130969807};
        g1 = new int[]{2130968800, 2130968820, 2130968821, 2130968822, 2130969610, 2130969643, 2130969645};
        o1 = new int[]{2130969198, 2130969200, 2130969201};
        p1 = new int[]{2130968839, 2130968842};
        s1 = new int[]{2130968840, 2130969381, 2130969611};
        w1 = new int[]{2130968854, 2130968855, 2130968856, 2130968940, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969072, 2130969073, 2130969074, 2130969075, 2130969084, 2130969141, 2130969396, 2130969593,
                2130969595, 2130969678, 2130969836, 2130969838, 2130969839, 2130969846, 2130969850};
        U1 = new int[]{2130969258, 2130969259};
        X1 = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969244};
        Y1 = new int[]{16843015, 2130968718, 2130968727, 2130968728};
        // Z1 opens with 16842948, the only entry of N7. a2, c2, J2 and N4 also open with it, so
        // index 0 agrees among all of them, while in K2 that value sits at index 1.
        Z1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968634,
                2130968676, 2130968677, 2130968678, 2130968793, 2130968922, 2130968923, 2130969013, 2130969109,
                2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
                2130969118, 2130969119, 2130969120, 2130969121, 2130969123, 2130969124, 2130969125, 2130969126,
                2130969127, 2130969149, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
                2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
                2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
                2130969315, 2130969318, 2130969323, 2130969456, 2130969457, 2130969508, 2130969516, 2130969524,
                2130969554, 2130969555, 2130969556, 2130969872, 2130969874, 2130969876, 2130969901};
        // a2 and c2 share their first value but split at index 1, where a2 holds 16842965 and c2
        // holds 16842960. Indices into these long, overlapping arrays therefore have to be counted
        // separately for each.
        a2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968676, 2130968677, 2130968678,
                2130968793, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968919, 2130968922,
                2130968923, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
                2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969123, 2130969124,
                2130969125, 2130969126, 2130969127, 2130969149, 2130969252, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
                2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
                2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
                2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
                2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
                2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
                2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969319, 2130969323};
        b2 = new int[]{2130968925, 2130969520};
        c2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968633, 2130968634, 2130968676, 2130968677, 2130968678, 2130968793, 2130968918, 2130968922,
                2130968923, 2130968990, 2130969013, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969149, 2130969260, 2130969261,
                2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
                2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
                2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
                2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
                2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303,
                2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
                2130969313, 2130969314, 2130969315, 2130969318, 2130969323, 2130969456, 2130969457, 2130969508,
                2130969516, 2130969524, 2130969556, 2130969874, 2130969876};
        d2 = new int[]{2130969243, 2130969676};
        e2 = new int[]{16842931, 2130969255, 2130969256, 2130969257, 2130969306, 2130969316, 2130969317};
        f2 = new int[]{2130968644, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972,
                2130968973, 2130968974, 2130969419};
        g2 = new int[]{2130968641, 2130968642, 2130968673, 2130968862, 2130969018, 2130969145, 2130969652, 2130969814};
        // h2 holds only 2130969035. That value also sits at index 12 in a, 3 in k, 1 in R, i2 and
        // B4, 4 in m2, 9 in Y2, 8 in D4 and 6 in g5. This worked example shows how one value takes
        // a different position in each array that contains it.
        h2 = new int[]{2130969035};
        i2 = new int[]{2130968853, 2130969035, 2130969076, 2130969161, 2130969624, 2130969638};
        j2 = new int[]{2130968679, 2130968680};
        m2 = new int[]{16842766, 2130968665, 2130968666, 2130968693, 2130969035, 2130969053, 2130969090, 2130969091,
                2130969161, 2130969174, 2130969395, 2130969548, 2130969581, 2130969613, 2130969616, 2130969624,
                2130969887};
        // n2 equals the first entry of j2, so index 0 selects the same value in both, while index
        // 1 is valid only for j2.
        n2 = new int[]{2130968679};
        p2 = new int[]{2130969231, 2130969328};
        s2 = new int[]{2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136};
        t2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969128, 2130969138, 2130969139, 2130969140,
                2130969881};
        u2 = new int[]{16843017, 16843264, 2130969142};
        // z2 is y2 without its middle entry. As a result 16842961 is at index 2 in y2 but at index
        // 1 in z2, and an index taken from one does not carry over to the other.
        y2 = new int[]{16842755, 16842960, 16842961};
        z2 = new int[]{16842755, 16842961};
        A2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        B2 = new int[]{16843173, 16844052};
        C2 = new int[]{2130968632, 2130968690, 2130968711, 2130968941, 2130968962, 2130969191, 2130969192, 2130969193,
                2130969194, 2130969491, 2130969583, 2130969584, 2130969590, 2130969903};
        D2 = new int[]{2130969350, 2130969351, 2130969352, 2130969493, 2130969495, 2130969496, 2130969499};
        E2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968964, 2130969144, 2130969456, 2130969458, 2130969872, 2130969874,
                2130969876};
        // F2 and H2 both have 21 entries and agree at indices 0 through 15. After that they
        // differ: F2 ends 905 to 909, while H2 ends 904 to 908, measured from 2130969000. So
        // 2130969905 is F2[16] but H2[17], and 2130969909 exists only in F2.
        F2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968964, 2130969144, 2130969456, 2130969458, 2130969874, 2130969876, 2130969905,
                2130969906, 2130969907, 2130969908, 2130969909};
        G2 = new int[]{2130968964, 2130969013, 2130969144, 2130969241, 2130969458, 2130969508, 2130969510, 2130969511,
                2130969512, 2130969513, 2130969646, 2130969874};
        H2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968964, 2130969144, 2130969456, 2130969458, 2130969874, 2130969876, 2130969904,
                2130969905, 2130969906, 2130969907, 2130969908};
        I2 = new int[]{2130969144, 2130969458, 2130969459, 2130969460, 2130969480, 2130969483, 2130969484, 2130969878,
                2130969879, 2130969880, 2130969898, 2130969899, 2130969900};
        J2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968676, 2130968677, 2130968678, 2130968793, 2130968922, 2130968923, 2130969149, 2130969260,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
                2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969293, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
                2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310,
                2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969323, 2130969394,
                2130969398, 2130969422, 2130969426};
        K2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969002, 2130969007, 2130969399, 2130969623};
        L2 = new int[]{16842931, 16842996, 16842997, 16843137};
        M2 = new int[]{2130969195, 2130969199};
        N2 = new int[]{16843436, 16843437};
        O2 = new int[]{2130968658, 2130968659, 2130968660, 2130968661};
        T2 = new int[]{2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
        U2 = new int[]{16843296, 2130969640, 2130969641};
        Y2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968950,
                2130969035, 2130969175, 2130969177, 2130969178, 2130969179, 2130969183, 2130969184, 2130969581,
                2130969613, 2130969616, 2130969679, 2130969680};
        // s3 shares two values with g1: 2130969610 and 2130969645 are at indices 1 and 2 in s3 but
        // at 4 and 6 in g1.
        s3 = new int[]{2130968799, 2130969610, 2130969645};
        w3 = new int[]{16843277, 2130968977, 2130968978, 2130968979, 2130968980, 2130969474, 2130969561, 2130969921,
                2130969922, 2130969923};
        F3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969212, 2130969224, 2130969225, 2130969232,
                2130969233, 2130969237};
        Q3 = new int[]{16843237, 2130968732, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130969581,
                2130969613, 2130969616, 2130969673, 2130969679, 2130969680};
        // R3, W3 and v5 all end with 2130969888, which is at index 2 in R3, index 1 in W3 and
        // index 0 in v5. W3 is R3 with its middle entry removed.
        R3 = new int[]{2130968727, 2130968792, 2130969888};
        V3 = new int[]{2130969003, 2130969005, 2130969006, 2130969008, 2130969249};
        W3 = new int[]{2130968727, 2130969888};
        Z3 = new int[]{2130969613, 2130969616};
        // c4 and g4 differ only at index 0. Indices 1 and 2 select the same two values in both
        // arrays.
        c4 = new int[]{16843958, 16844159, 2130969327};
        g4 = new int[]{16842804, 16844159, 2130969327};
        k4 = new int[]{2130968841, 2130969242};
        l4 = new int[]{2130969346, 2130969348, 2130969467, 2130969688, 2130969837};
        r4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        s4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968926,
                2130969183, 2130969184, 2130969479, 2130969621, 2130969857};
        t4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969547, 2130969681};
        u4 = new int[]{2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432};
        v4 = new int[]{2130968633, 2130968634, 2130969013, 2130969455, 2130969457, 2130969508, 2130969554, 2130969555,
                2130969556, 2130969874};
        w4 = new int[]{2130969482, 2130969485};
        x4 = new int[]{2130968638, 2130968963, 2130969252, 2130969433, 2130969456, 2130969625};
        y4 = new int[]{2130968981, 2130969253};
        z4 = new int[]{2130969743, 2130969744, 2130969745};
        A4 = new int[]{16843093, 16843097, 16843173, 2130969349, 2130969613};
        B4 = new int[]{2130968665, 2130969035, 2130969210, 2130969211, 2130969216, 2130969217, 2130969221, 2130969222,
                2130969223, 2130969235, 2130969236, 2130969237, 2130969247, 2130969417};
        C4 = new int[]{2130969154, 2130969219, 2130969418, 2130969493, 2130969499};
        // D4 holds 35 entries, valid indices 0 to 34, and starts with the same value as b.
        D4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968696, 2130969005, 2130969006, 2130969024,
                2130969035, 2130969154, 2130969211, 2130969213, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
                2130969234, 2130969237, 2130969238, 2130969417, 2130969613, 2130969616, 2130969682, 2130969683,
                2130969684, 2130969685, 2130969858};
        E4 = new int[]{2130968838, 2130969741};
        F4 = new int[]{2130968645, 2130969010, 2130969011, 2130969012, 2130969326, 2130969390, 2130969397, 2130969461,
                2130969472, 2130969487, 2130969582, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
                2130969859, 2130969860, 2130969861};
        G4 = new int[]{16843126, 16843465, 2130969490};
        H4 = new int[]{2130969670};
        I4 = new int[]{16842972, 16843551, 2130969294, 2130969456, 2130969901};
        J4 = new int[]{2130969381};
        L4 = new int[]{2130969424, 2130969892};
        M4 = new int[]{2130969492, 2130969498};
        N4 = new int[]{16842948, 16842987, 16842993, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                2130969254, 2130969580, 2130969651, 2130969662};
        O4 = new int[]{2130969204};
        P4 = new int[]{2130968686};
        R4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968843, 2130968917, 2130968983, 2130969147,
                2130969185, 2130969251, 2130969557, 2130969558, 2130969601, 2130969602, 2130969686, 2130969695,
                2130969902};
        S4 = new int[]{2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968951, 2130968952, 2130968953,
                2130968954, 2130968955};
        d5 = new int[]{2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130969613,
                2130969616, 2130969679, 2130969680};
        e5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969150, 2130969151, 2130969245, 2130969246,
                2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969823, 2130969824, 2130969825,
                2130969829, 2130969864, 2130969865, 2130969866, 2130969868};
        f5 = new int[]{2130969648, 2130969649, 2130969650};
        g5 = new int[]{16843039, 2130968613, 2130968635, 2130968662, 2130968665, 2130968666, 2130969035, 2130969391};
        p5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969532};
        q5 = new int[]{16842960, 2130968924};
        // r5 repeats the contents of h as a distinct array object; element writes to either leave
        // the other unchanged.
        r5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        s5 = new int[]{16843161};
        t5 = new int[]{2130968984};
        u5 = new int[]{16843044, 16843045, 16843074, 2130969627, 2130969655, 2130969705, 2130969706, 2130969710,
                2130969820, 2130969821, 2130969822, 2130969863, 2130969870, 2130969871};
        v5 = new int[]{2130969888};
        w5 = new int[]{16842754, 16842994, 16843087};
        // x5 holds 26 entries. Indices 0 to 21 follow consecutive values from 2130969713, but
        // 2130969735 and 2130969737 are absent, so x5[22] is 2130969736. Subtracting the first
        // value therefore gives the index only up to 21, and positions have to be counted, not
        // computed.
        x5 = new int[]{2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720,
                2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728,
                2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969736, 2130969738,
                2130969739, 2130969740};
        Y5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969129, 2130969139, 2130969746, 2130969802};
        m6 = new int[]{2130969797};
        // o6 holds exactly 67 entries, valid indices 0 to 66, so 66 is the highest index that
        // stays in range for it.
        o6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968700, 2130968701,
                2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709,
                2130968710, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969045,
                2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969057, 2130969058, 2130969059,
                2130969060, 2130969061, 2130969062, 2130969063, 2130969067, 2130969156, 2130969157, 2130969158,
                2130969159, 2130969166, 2130969167, 2130969168, 2130969169, 2130969503, 2130969504, 2130969505,
                2130969506, 2130969507, 2130969517, 2130969518, 2130969519, 2130969544, 2130969545, 2130969546,
                2130969613, 2130969616, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969692,
                2130969693, 2130969694};
        C7 = new int[]{16842804, 2130969051, 2130969052};
        // G7 has 30 entries. Its indices 5 through 10 hold the run 2130968927 to 2130968932, the
        // same run that a holds at indices 3 through 8, an offset of two between the arrays.
        G7 = new int[]{16842927, 16843072, 2130968719, 2130968851, 2130968852, 2130968927, 2130968928, 2130968929,
                2130968930, 2130968931, 2130968932, 2130969345, 2130969347, 2130969392, 2130969417, 2130969465,
                2130969466, 2130969532, 2130969687, 2130969689, 2130969690, 2130969836, 2130969840, 2130969841,
                2130969842, 2130969843, 2130969844, 2130969845, 2130969847, 2130969848};
        H7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665};
        I7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969872};
        J7 = new int[]{16842960, 2130968653, 2130968920, 2130968921, 2130969029, 2130969253, 2130969453, 2130969508,
                2130969663, 2130969873, 2130969875};
        K7 = new int[]{2130968924, 2130969573, 2130969574, 2130969575, 2130969576};
        L7 = new int[]{16842752, 16842970, 2130969494, 2130969497, 2130969812};
        M7 = new int[]{16842964, 2130968665, 2130968666};
        N7 = new int[]{16842948};
        // O7 is the last assignment. Once the static initializer completes, every array field has
        // been set, and other threads see the finished arrays because the JVM makes them wait
        // until class initialization is done.
        O7 = new int[]{16842960, 16842994, 16842995};
    }
}
