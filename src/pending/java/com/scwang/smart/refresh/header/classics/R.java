package com.scwang.smart.refresh.header.classics;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int a = 2130771968;
        public static int b = 2130771969;
        public static int c = 2130771970;
        public static int d = 2130771971;
        public static int e = 2130771972;
        public static int f = 2130771973;
        public static int g = 2130771974;
        public static int h = 2130771975;
        public static int i = 2130771976;
        public static int j = 2130771977;
        public static int k = 2130771978;
        public static int l = 2130771979;
        public static int m = 2130772006;
        public static int n = 2130772007;
        public static int o = 2130772008;
        public static int p = 2130772009;

        private anim() {
        }
    }

    public static final class animator {
        public static int a = 2130837504;
        public static int b = 2130837505;
        public static int c = 2130837506;
        public static int d = 2130837525;
        public static int e = 2130837526;
        public static int f = 2130837528;
        public static int g = 2130837534;
        public static int h = 2130837535;
        public static int i = 2130837536;
        public static int j = 2130837537;

        private animator() {
        }
    }

    public static final class attr {
        public static int A = 2130968620;
        public static int A0 = 2130968748;
        public static int A1 = 2130968878;
        public static int A2 = 2130969089;
        public static int A3 = 2130969249;
        public static int A4 = 2130969482;
        public static int A5 = 2130969802;
        public static int A6 = 2130969932;
        public static int A7 = 2130970028;
        public static int A8 = 2130970129;
        public static int B = 2130968621;
        public static int B0 = 2130968749;
        public static int B1 = 2130968885;
        public static int B2 = 2130969090;
        public static int B3 = 2130969252;
        public static int B4 = 2130969483;
        public static int B5 = 2130969803;
        public static int B6 = 2130969933;
        public static int B7 = 2130970029;
        public static int B8 = 2130970141;
        public static int C = 2130968623;
        public static int C0 = 2130968750;
        public static int C1 = 2130968886;
        public static int C2 = 2130969095;
        public static int C3 = 2130969253;
        public static int C4 = 2130969484;
        public static int C5 = 2130969804;
        public static int C6 = 2130969934;
        public static int C7 = 2130970030;
        public static int C8 = 2130970142;
        public static int D = 2130968624;
        public static int D0 = 2130968752;
        public static int D1 = 2130968887;
        public static int D2 = 2130969101;
        public static int D3 = 2130969254;
        public static int D4 = 2130969485;
        public static int D5 = 2130969806;
        public static int D6 = 2130969935;
        public static int D7 = 2130970031;
        public static int D8 = 2130970143;
        public static int E = 2130968625;
        public static int E0 = 2130968754;
        public static int E1 = 2130968888;
        public static int E2 = 2130969117;
        public static int E3 = 2130969255;
        public static int E4 = 2130969486;
        public static int E5 = 2130969807;
        public static int E6 = 2130969936;
        public static int E7 = 2130970032;
        public static int E8 = 2130970149;
        public static int F = 2130968626;
        public static int F0 = 2130968757;
        public static int F1 = 2130968890;
        public static int F2 = 2130969118;
        public static int F3 = 2130969256;
        public static int F4 = 2130969488;
        public static int F5 = 2130969812;
        public static int F6 = 2130969937;
        public static int F7 = 2130970034;
        public static int F8 = 2130970150;
        public static int G = 2130968628;
        public static int G0 = 2130968759;
        public static int G1 = 2130968891;
        public static int G2 = 2130969120;
        public static int G3 = 2130969257;
        public static int G4 = 2130969489;
        public static int G5 = 2130969813;
        public static int G6 = 2130969938;
        public static int G7 = 2130970035;
        public static int G8 = 2130970151;
        public static int H = 2130968630;
        public static int H0 = 2130968760;
        public static int H1 = 2130968892;
        public static int H2 = 2130969121;
        public static int H3 = 2130969258;
        public static int H4 = 2130969491;
        public static int H5 = 2130969849;
        public static int H6 = 2130969939;
        public static int H7 = 2130970036;
        public static int H8 = 2130970165;
        public static int I = 2130968632;
        public static int I0 = 2130968761;
        public static int I1 = 2130968893;
        public static int I2 = 2130969122;
        public static int I3 = 2130969259;
        public static int I4 = 2130969493;
        public static int I5 = 2130969851;
        public static int I6 = 2130969940;
        public static int I7 = 2130970037;
        public static int I8 = 2130970166;
        public static int J = 2130968633;
        public static int J0 = 2130968762;
        public static int J1 = 2130968918;
        public static int J2 = 2130969123;
        public static int J3 = 2130969260;
        public static int J4 = 2130969509;
        public static int J5 = 2130969853;
        public static int J6 = 2130969941;
        public static int J7 = 2130970038;
        public static int J8 = 2130970168;
        public static int K = 2130968634;
        public static int K0 = 2130968786;
        public static int K1 = 2130968920;
        public static int K2 = 2130969124;
        public static int K3 = 2130969261;
        public static int K4 = 2130969529;
        public static int K5 = 2130969856;
        public static int K6 = 2130969942;
        public static int K7 = 2130970039;
        public static int K8 = 2130970172;
        public static int L = 2130968635;
        public static int L0 = 2130968787;
        public static int L1 = 2130968927;
        public static int L2 = 2130969125;
        public static int L3 = 2130969267;
        public static int L4 = 2130969550;
        public static int L5 = 2130969857;
        public static int L6 = 2130969943;
        public static int L7 = 2130970040;
        public static int L8 = 2130970173;
        public static int M = 2130968636;
        public static int M0 = 2130968788;
        public static int M1 = 2130968942;
        public static int M2 = 2130969126;
        public static int M3 = 2130969273;
        public static int M4 = 2130969551;
        public static int M5 = 2130969870;
        public static int M6 = 2130969944;
        public static int M7 = 2130970041;
        public static int M8 = 2130970174;
        public static int N = 2130968637;
        public static int N0 = 2130968790;
        public static int N1 = 2130968947;
        public static int N2 = 2130969136;
        public static int N3 = 2130969295;
        public static int N4 = 2130969554;
        public static int N5 = 2130969871;
        public static int N6 = 2130969945;
        public static int N7 = 2130970042;
        public static int N8 = 2130970175;
        public static int O = 2130968638;
        public static int O0 = 2130968791;
        public static int O1 = 2130968957;
        public static int O2 = 2130969140;
        public static int O3 = 2130969298;
        public static int O4 = 2130969566;
        public static int O5 = 2130969872;
        public static int O6 = 2130969946;
        public static int O7 = 2130970043;
        public static int O8 = 2130970176;
        public static int P = 2130968650;
        public static int P0 = 2130968792;
        public static int P1 = 2130968958;
        public static int P2 = 2130969141;
        public static int P3 = 2130969304;
        public static int P4 = 2130969567;
        public static int P5 = 2130969887;
        public static int P6 = 2130969947;
        public static int P7 = 2130970044;
        public static int P8 = 2130970177;
        public static int Q = 2130968651;
        public static int Q0 = 2130968793;
        public static int Q1 = 2130968959;
        public static int Q2 = 2130969142;
        public static int Q3 = 2130969321;
        public static int Q4 = 2130969644;
        public static int Q5 = 2130969888;
        public static int Q6 = 2130969948;
        public static int Q7 = 2130970045;
        public static int Q8 = 2130970178;
        public static int R = 2130968655;
        public static int R0 = 2130968818;
        public static int R1 = 2130968960;
        public static int R2 = 2130969143;
        public static int R3 = 2130969323;
        public static int R4 = 2130969651;
        public static int R5 = 2130969890;
        public static int R6 = 2130969949;
        public static int R7 = 2130970046;
        public static int R8 = 2130970180;
        public static int S = 2130968657;
        public static int S0 = 2130968821;
        public static int S1 = 2130968961;
        public static int S2 = 2130969144;
        public static int S3 = 2130969324;
        public static int S4 = 2130969652;
        public static int S5 = 2130969892;
        public static int S6 = 2130969950;
        public static int S7 = 2130970047;
        public static int S8 = 2130970181;
        public static int T = 2130968658;
        public static int T0 = 2130968822;
        public static int T1 = 2130968962;
        public static int T2 = 2130969145;
        public static int T3 = 2130969325;
        public static int T4 = 2130969654;
        public static int T5 = 2130969893;
        public static int T6 = 2130969951;
        public static int T7 = 2130970050;
        public static int T8 = 2130970183;
        public static int U = 2130968659;
        public static int U0 = 2130968823;
        public static int U1 = 2130968963;
        public static int U2 = 2130969146;
        public static int U3 = 2130969326;
        public static int U4 = 2130969656;
        public static int U5 = 2130969894;
        public static int U6 = 2130969952;
        public static int U7 = 2130970051;
        public static int U8 = 2130970222;
        public static int V = 2130968660;
        public static int V0 = 2130968828;
        public static int V1 = 2130968964;
        public static int V2 = 2130969147;
        public static int V3 = 2130969327;
        public static int V4 = 2130969669;
        public static int V5 = 2130969896;
        public static int V6 = 2130969953;
        public static int V7 = 2130970052;
        public static int V8 = 2130970223;
        public static int W = 2130968661;
        public static int W0 = 2130968830;
        public static int W1 = 2130968965;
        public static int W2 = 2130969148;
        public static int W3 = 2130969330;
        public static int W4 = 2130969689;
        public static int W5 = 2130969902;
        public static int W6 = 2130969954;
        public static int W7 = 2130970053;
        public static int W8 = 2130970224;
        public static int X = 2130968666;
        public static int X0 = 2130968831;
        public static int X1 = 2130968967;
        public static int X2 = 2130969149;
        public static int X3 = 2130969341;
        public static int X4 = 2130969691;
        public static int X5 = 2130969903;
        public static int X6 = 2130969955;
        public static int X7 = 2130970054;
        public static int X8 = 2130970226;
        public static int Y = 2130968673;
        public static int Y0 = 2130968832;
        public static int Y1 = 2130968968;
        public static int Y2 = 2130969150;
        public static int Y3 = 2130969344;
        public static int Y4 = 2130969693;
        public static int Y5 = 2130969904;
        public static int Y6 = 2130969956;
        public static int Y7 = 2130970061;
        public static int Y8 = 2130970227;
        public static int Z = 2130968674;
        public static int Z0 = 2130968833;
        public static int Z1 = 2130968970;
        public static int Z2 = 2130969165;
        public static int Z3 = 2130969345;
        public static int Z4 = 2130969696;
        public static int Z5 = 2130969905;
        public static int Z6 = 2130969957;
        public static int Z7 = 2130970062;
        public static int Z8 = 2130970229;
        public static int a = 2130968593;
        public static int a0 = 2130968675;
        public static int a1 = 2130968834;
        public static int a2 = 2130968971;
        public static int a3 = 2130969187;
        public static int a4 = 2130969347;
        public static int a5 = 2130969698;
        public static int a6 = 2130969906;
        public static int a7 = 2130969958;
        public static int a8 = 2130970063;
        public static int a9 = 2130970236;
        public static int b = 2130968594;
        public static int b0 = 2130968676;
        public static int b1 = 2130968835;
        public static int b2 = 2130968973;
        public static int b3 = 2130969188;
        public static int b4 = 2130969348;
        public static int b5 = 2130969700;
        public static int b6 = 2130969907;
        public static int b7 = 2130969959;
        public static int b8 = 2130970067;
        public static int b9 = 2130970248;
        public static int c = 2130968595;
        public static int c0 = 2130968698;
        public static int c1 = 2130968836;
        public static int c2 = 2130968974;
        public static int c3 = 2130969189;
        public static int c4 = 2130969358;
        public static int c5 = 2130969701;
        public static int c6 = 2130969908;
        public static int c7 = 2130969960;
        public static int c8 = 2130970068;
        public static int c9 = 2130970249;
        public static int d = 2130968596;
        public static int d0 = 2130968704;
        public static int d1 = 2130968837;
        public static int d2 = 2130968981;
        public static int d3 = 2130969190;
        public static int d4 = 2130969384;
        public static int d5 = 2130969702;
        public static int d6 = 2130969909;
        public static int d7 = 2130969961;
        public static int d8 = 2130970072;
        public static int d9 = 2130970259;
        public static int e = 2130968597;
        public static int e0 = 2130968708;
        public static int e1 = 2130968838;
        public static int e2 = 2130968988;
        public static int e3 = 2130969191;
        public static int e4 = 2130969386;
        public static int e5 = 2130969703;
        public static int e6 = 2130969910;
        public static int e7 = 2130969975;
        public static int e8 = 2130970073;
        public static int e9 = 2130970286;
        public static int f = 2130968598;
        public static int f0 = 2130968710;
        public static int f1 = 2130968839;
        public static int f2 = 2130968989;
        public static int f3 = 2130969192;
        public static int f4 = 2130969388;
        public static int f5 = 2130969704;
        public static int f6 = 2130969911;
        public static int f7 = 2130969976;
        public static int f8 = 2130970074;
        public static int f9 = 2130970294;
        public static int g = 2130968599;
        public static int g0 = 2130968711;
        public static int g1 = 2130968840;
        public static int g2 = 2130968990;
        public static int g3 = 2130969193;
        public static int g4 = 2130969391;
        public static int g5 = 2130969705;
        public static int g6 = 2130969912;
        public static int g7 = 2130969977;
        public static int g8 = 2130970075;
        public static int g9 = 2130970300;
        public static int h = 2130968600;
        public static int h0 = 2130968712;
        public static int h1 = 2130968842;
        public static int h2 = 2130968992;
        public static int h3 = 2130969194;
        public static int h4 = 2130969392;
        public static int h5 = 2130969706;
        public static int h6 = 2130969913;
        public static int h7 = 2130969981;
        public static int h8 = 2130970076;
        public static int h9 = 2130970332;
        public static int i = 2130968601;
        public static int i0 = 2130968715;
        public static int i1 = 2130968843;
        public static int i2 = 2130969009;
        public static int i3 = 2130969196;
        public static int i4 = 2130969393;
        public static int i5 = 2130969707;
        public static int i6 = 2130969914;
        public static int i7 = 2130969982;
        public static int i8 = 2130970077;
        public static int i9 = 2130970333;
        public static int j = 2130968602;
        public static int j0 = 2130968720;
        public static int j1 = 2130968844;
        public static int j2 = 2130969027;
        public static int j3 = 2130969197;
        public static int j4 = 2130969394;
        public static int j5 = 2130969736;
        public static int j6 = 2130969915;
        public static int j7 = 2130969984;
        public static int j8 = 2130970084;
        public static int j9 = 2130970334;
        public static int k = 2130968603;
        public static int k0 = 2130968724;
        public static int k1 = 2130968845;
        public static int k2 = 2130969034;
        public static int k3 = 2130969198;
        public static int k4 = 2130969395;
        public static int k5 = 2130969737;
        public static int k6 = 2130969916;
        public static int k7 = 2130969986;
        public static int k8 = 2130970086;
        public static int k9 = 2130970335;
        public static int l = 2130968604;
        public static int l0 = 2130968725;
        public static int l1 = 2130968846;
        public static int l2 = 2130969035;
        public static int l3 = 2130969202;
        public static int l4 = 2130969396;
        public static int l5 = 2130969738;
        public static int l6 = 2130969917;
        public static int l7 = 2130969987;
        public static int l8 = 2130970087;
        public static int l9 = 2130970336;
        public static int m = 2130968605;
        public static int m0 = 2130968727;
        public static int m1 = 2130968847;
        public static int m2 = 2130969036;
        public static int m3 = 2130969205;
        public static int m4 = 2130969443;
        public static int m5 = 2130969745;
        public static int m6 = 2130969918;
        public static int m7 = 2130969988;
        public static int m8 = 2130970088;
        public static int m9 = 2130970337;
        public static int n = 2130968606;
        public static int n0 = 2130968728;
        public static int n1 = 2130968848;
        public static int n2 = 2130969038;
        public static int n3 = 2130969208;
        public static int n4 = 2130969453;
        public static int n5 = 2130969746;
        public static int n6 = 2130969919;
        public static int n7 = 2130969989;
        public static int n8 = 2130970089;
        public static int n9 = 2130970338;
        public static int o = 2130968607;
        public static int o0 = 2130968730;
        public static int o1 = 2130968849;
        public static int o2 = 2130969040;
        public static int o3 = 2130969232;
        public static int o4 = 2130969454;
        public static int o5 = 2130969747;
        public static int o6 = 2130969920;
        public static int o7 = 2130969994;
        public static int o8 = 2130970090;
        public static int o9 = 2130970339;
        public static int p = 2130968608;
        public static int p0 = 2130968734;
        public static int p1 = 2130968866;
        public static int p2 = 2130969042;
        public static int p3 = 2130969233;
        public static int p4 = 2130969458;
        public static int p5 = 2130969748;
        public static int p6 = 2130969921;
        public static int p7 = 2130969995;
        public static int p8 = 2130970091;
        public static int p9 = 2130970340;
        public static int q = 2130968609;
        public static int q0 = 2130968735;
        public static int q1 = 2130968867;
        public static int q2 = 2130969045;
        public static int q3 = 2130969234;
        public static int q4 = 2130969459;
        public static int q5 = 2130969752;
        public static int q6 = 2130969922;
        public static int q7 = 2130969997;
        public static int q8 = 2130970092;
        public static int q9 = 2130970341;
        public static int r = 2130968610;
        public static int r0 = 2130968736;
        public static int r1 = 2130968868;
        public static int r2 = 2130969047;
        public static int r3 = 2130969235;
        public static int r4 = 2130969460;
        public static int r5 = 2130969753;
        public static int r6 = 2130969923;
        public static int r7 = 2130969998;
        public static int r8 = 2130970093;
        public static int s = 2130968612;
        public static int s0 = 2130968737;
        public static int s1 = 2130968869;
        public static int s2 = 2130969056;
        public static int s3 = 2130969236;
        public static int s4 = 2130969461;
        public static int s5 = 2130969755;
        public static int s6 = 2130969924;
        public static int s7 = 2130969999;
        public static int s8 = 2130970094;
        public static int t = 2130968613;
        public static int t0 = 2130968738;
        public static int t1 = 2130968870;
        public static int t2 = 2130969061;
        public static int t3 = 2130969239;
        public static int t4 = 2130969465;
        public static int t5 = 2130969762;
        public static int t6 = 2130969925;
        public static int t7 = 2130970021;
        public static int t8 = 2130970095;
        public static int u = 2130968614;
        public static int u0 = 2130968739;
        public static int u1 = 2130968871;
        public static int u2 = 2130969065;
        public static int u3 = 2130969241;
        public static int u4 = 2130969469;
        public static int u5 = 2130969763;
        public static int u6 = 2130969926;
        public static int u7 = 2130970022;
        public static int u8 = 2130970105;
        public static int v = 2130968615;
        public static int v0 = 2130968740;
        public static int v1 = 2130968872;
        public static int v2 = 2130969066;
        public static int v3 = 2130969242;
        public static int v4 = 2130969472;
        public static int v5 = 2130969764;
        public static int v6 = 2130969927;
        public static int v7 = 2130970023;
        public static int v8 = 2130970106;
        public static int w = 2130968616;
        public static int w0 = 2130968741;
        public static int w1 = 2130968873;
        public static int w2 = 2130969069;
        public static int w3 = 2130969244;
        public static int w4 = 2130969476;
        public static int w5 = 2130969775;
        public static int w6 = 2130969928;
        public static int w7 = 2130970024;
        public static int w8 = 2130970107;
        public static int x = 2130968617;
        public static int x0 = 2130968743;
        public static int x1 = 2130968874;
        public static int x2 = 2130969070;
        public static int x3 = 2130969245;
        public static int x4 = 2130969479;
        public static int x5 = 2130969784;
        public static int x6 = 2130969929;
        public static int x7 = 2130970025;
        public static int x8 = 2130970116;
        public static int y = 2130968618;
        public static int y0 = 2130968746;
        public static int y1 = 2130968875;
        public static int y2 = 2130969071;
        public static int y3 = 2130969246;
        public static int y4 = 2130969480;
        public static int y5 = 2130969800;
        public static int y6 = 2130969930;
        public static int y7 = 2130970026;
        public static int y8 = 2130970123;
        public static int z = 2130968619;
        public static int z0 = 2130968747;
        public static int z1 = 2130968877;
        public static int z2 = 2130969072;
        public static int z3 = 2130969248;
        public static int z4 = 2130969481;
        public static int z5 = 2130969801;
        public static int z6 = 2130969931;
        public static int z7 = 2130970027;
        public static int z8 = 2130970128;

        private attr() {
        }
    }

    public static final class bool {
        public static int a = 2131034112;
        public static int b = 2131034113;
        public static int c = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static int A = 2131099680;
        public static int A0 = 2131100952;
        public static int B = 2131099681;
        public static int B0 = 2131100953;
        public static int C = 2131099682;
        public static int C0 = 2131100954;
        public static int D = 2131099708;
        public static int D0 = 2131100955;
        public static int E = 2131099709;
        public static int E0 = 2131100960;
        public static int F = 2131099710;
        public static int F0 = 2131100961;
        public static int G = 2131099711;
        public static int G0 = 2131100963;
        public static int H = 2131099712;
        public static int H0 = 2131100970;
        public static int I = 2131099713;
        public static int I0 = 2131100987;
        public static int J = 2131099714;
        public static int J0 = 2131100992;
        public static int K = 2131099715;
        public static int K0 = 2131100993;
        public static int L = 2131099718;
        public static int L0 = 2131100994;
        public static int M = 2131099719;
        public static int M0 = 2131100995;
        public static int N = 2131099720;
        public static int N0 = 2131100996;
        public static int O = 2131099721;
        public static int O0 = 2131100997;
        public static int P = 2131100218;
        public static int P0 = 2131100998;
        public static int Q = 2131100240;
        public static int Q0 = 2131100999;
        public static int R = 2131100241;
        public static int R0 = 2131101000;
        public static int S = 2131100246;
        public static int S0 = 2131101002;
        public static int T = 2131100247;
        public static int T0 = 2131101003;
        public static int U = 2131100248;
        public static int U0 = 2131101004;
        public static int V = 2131100249;
        public static int V0 = 2131101016;
        public static int W = 2131100250;
        public static int W0 = 2131101017;
        public static int X = 2131100251;
        public static int X0 = 2131101018;
        public static int Y = 2131100252;
        public static int Y0 = 2131101019;
        public static int Z = 2131100253;
        public static int Z0 = 2131101020;
        public static int a = 2131099650;
        public static int a0 = 2131100255;
        public static int a1 = 2131101021;
        public static int b = 2131099651;
        public static int b0 = 2131100256;
        public static int b1 = 2131101022;
        public static int c = 2131099652;
        public static int c0 = 2131100257;
        public static int c1 = 2131101023;
        public static int d = 2131099653;
        public static int d0 = 2131100258;
        public static int d1 = 2131101024;
        public static int e = 2131099654;
        public static int e0 = 2131100259;
        public static int e1 = 2131101025;
        public static int f = 2131099657;
        public static int f0 = 2131100276;
        public static int f1 = 2131101026;
        public static int g = 2131099658;
        public static int g0 = 2131100277;
        public static int g1 = 2131101027;
        public static int h = 2131099659;
        public static int h0 = 2131100278;
        public static int h1 = 2131101028;
        public static int i = 2131099660;
        public static int i0 = 2131100279;
        public static int i1 = 2131101029;
        public static int j = 2131099661;
        public static int j0 = 2131100280;
        public static int j1 = 2131101030;
        public static int k = 2131099662;
        public static int k0 = 2131100281;
        public static int k1 = 2131101031;
        public static int l = 2131099663;
        public static int l0 = 2131100724;
        public static int l1 = 2131101032;
        public static int m = 2131099664;
        public static int m0 = 2131100725;
        public static int m1 = 2131101033;
        public static int n = 2131099665;
        public static int n0 = 2131100726;
        public static int n1 = 2131101034;
        public static int o = 2131099666;
        public static int o0 = 2131100728;
        public static int o1 = 2131101035;
        public static int p = 2131099667;
        public static int p0 = 2131100729;
        public static int p1 = 2131101036;
        public static int q = 2131099668;
        public static int q0 = 2131100804;
        public static int q1 = 2131101037;
        public static int r = 2131099669;
        public static int r0 = 2131100805;
        public static int s = 2131099670;
        public static int s0 = 2131100806;
        public static int t = 2131099671;
        public static int t0 = 2131100807;
        public static int u = 2131099672;
        public static int u0 = 2131100808;
        public static int v = 2131099673;
        public static int v0 = 2131100809;
        public static int w = 2131099674;
        public static int w0 = 2131100810;
        public static int x = 2131099675;
        public static int x0 = 2131100948;
        public static int y = 2131099676;
        public static int y0 = 2131100949;
        public static int z = 2131099679;
        public static int z0 = 2131100950;

        private color() {
        }
    }

    public static final class dimen {
        public static int A = 2131165210;
        public static int A0 = 2131165272;
        public static int A1 = 2131165332;
        public static int A2 = 2131165968;
        public static int B = 2131165211;
        public static int B0 = 2131165273;
        public static int B1 = 2131165333;
        public static int B2 = 2131165977;
        public static int C = 2131165212;
        public static int C0 = 2131165274;
        public static int C1 = 2131165334;
        public static int C2 = 2131165978;
        public static int D = 2131165213;
        public static int D0 = 2131165275;
        public static int D1 = 2131165335;
        public static int D2 = 2131165979;
        public static int E = 2131165214;
        public static int E0 = 2131165276;
        public static int E1 = 2131165337;
        public static int E2 = 2131165980;
        public static int F = 2131165215;
        public static int F0 = 2131165277;
        public static int F1 = 2131165338;
        public static int F2 = 2131165981;
        public static int G = 2131165216;
        public static int G0 = 2131165278;
        public static int G1 = 2131165339;
        public static int G2 = 2131165984;
        public static int H = 2131165217;
        public static int H0 = 2131165283;
        public static int H1 = 2131165340;
        public static int H2 = 2131165986;
        public static int I = 2131165218;
        public static int I0 = 2131165284;
        public static int I1 = 2131165341;
        public static int I2 = 2131165993;
        public static int J = 2131165219;
        public static int J0 = 2131165285;
        public static int J1 = 2131165342;
        public static int J2 = 2131165994;
        public static int K = 2131165220;
        public static int K0 = 2131165286;
        public static int K1 = 2131165343;
        public static int K2 = 2131165995;
        public static int L = 2131165221;
        public static int L0 = 2131165287;
        public static int L1 = 2131165344;
        public static int L2 = 2131165996;
        public static int M = 2131165222;
        public static int M0 = 2131165288;
        public static int M1 = 2131165345;
        public static int M2 = 2131165997;
        public static int N = 2131165223;
        public static int N0 = 2131165289;
        public static int N1 = 2131165346;
        public static int N2 = 2131165998;
        public static int O = 2131165224;
        public static int O0 = 2131165290;
        public static int O1 = 2131165808;
        public static int O2 = 2131165999;
        public static int P = 2131165225;
        public static int P0 = 2131165291;
        public static int P1 = 2131165810;
        public static int P2 = 2131166000;
        public static int Q = 2131165226;
        public static int Q0 = 2131165293;
        public static int Q1 = 2131165811;
        public static int Q2 = 2131166001;
        public static int R = 2131165227;
        public static int R0 = 2131165294;
        public static int R1 = 2131165812;
        public static int R2 = 2131166002;
        public static int S = 2131165228;
        public static int S0 = 2131165295;
        public static int S1 = 2131165813;
        public static int S2 = 2131166003;
        public static int T = 2131165229;
        public static int T0 = 2131165297;
        public static int T1 = 2131165814;
        public static int T2 = 2131166004;
        public static int U = 2131165230;
        public static int U0 = 2131165298;
        public static int U1 = 2131165815;
        public static int U2 = 2131166005;
        public static int V = 2131165231;
        public static int V0 = 2131165299;
        public static int V1 = 2131165816;
        public static int V2 = 2131166006;
        public static int W = 2131165235;
        public static int W0 = 2131165300;
        public static int W1 = 2131165817;
        public static int W2 = 2131166007;
        public static int X = 2131165236;
        public static int X0 = 2131165301;
        public static int X1 = 2131165818;
        public static int X2 = 2131167917;
        public static int Y = 2131165237;
        public static int Y0 = 2131165302;
        public static int Y1 = 2131165819;
        public static int Y2 = 2131167918;
        public static int Z = 2131165238;
        public static int Z0 = 2131165303;
        public static int Z1 = 2131165820;
        public static int Z2 = 2131167919;
        public static int a = 2131165184;
        public static int a0 = 2131165239;
        public static int a1 = 2131165304;
        public static int a2 = 2131165821;
        public static int a3 = 2131167920;
        public static int b = 2131165185;
        public static int b0 = 2131165240;
        public static int b1 = 2131165305;
        public static int b2 = 2131165822;
        public static int b3 = 2131167921;
        public static int c = 2131165186;
        public static int c0 = 2131165241;
        public static int c1 = 2131165306;
        public static int c2 = 2131165823;
        public static int c3 = 2131167922;
        public static int d = 2131165187;
        public static int d0 = 2131165242;
        public static int d1 = 2131165307;
        public static int d2 = 2131165824;
        public static int d3 = 2131167923;
        public static int e = 2131165188;
        public static int e0 = 2131165246;
        public static int e1 = 2131165308;
        public static int e2 = 2131165826;
        public static int e3 = 2131167924;
        public static int f = 2131165189;
        public static int f0 = 2131165247;
        public static int f1 = 2131165309;
        public static int f2 = 2131165827;
        public static int g = 2131165190;
        public static int g0 = 2131165248;
        public static int g1 = 2131165310;
        public static int g2 = 2131165828;
        public static int h = 2131165191;
        public static int h0 = 2131165249;
        public static int h1 = 2131165312;
        public static int h2 = 2131165829;
        public static int i = 2131165192;
        public static int i0 = 2131165250;
        public static int i1 = 2131165313;
        public static int i2 = 2131165830;
        public static int j = 2131165193;
        public static int j0 = 2131165251;
        public static int j1 = 2131165314;
        public static int j2 = 2131165832;
        public static int k = 2131165194;
        public static int k0 = 2131165252;
        public static int k1 = 2131165315;
        public static int k2 = 2131165833;
        public static int l = 2131165195;
        public static int l0 = 2131165253;
        public static int l1 = 2131165317;
        public static int l2 = 2131165834;
        public static int m = 2131165196;
        public static int m0 = 2131165254;
        public static int m1 = 2131165318;
        public static int m2 = 2131165835;
        public static int n = 2131165197;
        public static int n0 = 2131165255;
        public static int n1 = 2131165319;
        public static int n2 = 2131165836;
        public static int o = 2131165198;
        public static int o0 = 2131165256;
        public static int o1 = 2131165320;
        public static int o2 = 2131165837;
        public static int p = 2131165199;
        public static int p0 = 2131165257;
        public static int p1 = 2131165321;
        public static int p2 = 2131165884;
        public static int q = 2131165200;
        public static int q0 = 2131165258;
        public static int q1 = 2131165322;
        public static int q2 = 2131165885;
        public static int r = 2131165201;
        public static int r0 = 2131165259;
        public static int r1 = 2131165323;
        public static int r2 = 2131165886;
        public static int s = 2131165202;
        public static int s0 = 2131165260;
        public static int s1 = 2131165324;
        public static int s2 = 2131165887;
        public static int t = 2131165203;
        public static int t0 = 2131165261;
        public static int t1 = 2131165325;
        public static int t2 = 2131165907;
        public static int u = 2131165204;
        public static int u0 = 2131165262;
        public static int u1 = 2131165326;
        public static int u2 = 2131165909;
        public static int v = 2131165205;
        public static int v0 = 2131165263;
        public static int v1 = 2131165327;
        public static int v2 = 2131165910;
        public static int w = 2131165206;
        public static int w0 = 2131165264;
        public static int w1 = 2131165328;
        public static int w2 = 2131165922;
        public static int x = 2131165207;
        public static int x0 = 2131165268;
        public static int x1 = 2131165329;
        public static int x2 = 2131165923;
        public static int y = 2131165208;
        public static int y0 = 2131165269;
        public static int y1 = 2131165330;
        public static int y2 = 2131165924;
        public static int z = 2131165209;
        public static int z0 = 2131165270;
        public static int z1 = 2131165331;
        public static int z2 = 2131165966;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int A = 2131230793;
        public static int A0 = 2131231312;
        public static int B = 2131230794;
        public static int B0 = 2131231364;
        public static int C = 2131230795;
        public static int C0 = 2131231365;
        public static int D = 2131230796;
        public static int D0 = 2131231366;
        public static int E = 2131230797;
        public static int E0 = 2131231973;
        public static int F = 2131230798;
        public static int F0 = 2131231974;
        public static int G = 2131230799;
        public static int G0 = 2131231975;
        public static int H = 2131230800;
        public static int H0 = 2131231976;
        public static int I = 2131230801;
        public static int I0 = 2131231977;
        public static int J = 2131230802;
        public static int J0 = 2131231978;
        public static int K = 2131230803;
        public static int K0 = 2131231979;
        public static int L = 2131230804;
        public static int L0 = 2131231980;
        public static int M = 2131230805;
        public static int M0 = 2131231981;
        public static int N = 2131230806;
        public static int N0 = 2131231982;
        public static int O = 2131230807;
        public static int O0 = 2131231984;
        public static int P = 2131230808;
        public static int P0 = 2131231985;
        public static int Q = 2131230809;
        public static int Q0 = 2131231986;
        public static int R = 2131230810;
        public static int R0 = 2131231987;
        public static int S = 2131230811;
        public static int S0 = 2131232121;
        public static int T = 2131230812;
        public static int T0 = 2131232122;
        public static int U = 2131230813;
        public static int V = 2131230814;
        public static int W = 2131230815;
        public static int X = 2131230816;
        public static int Y = 2131230817;
        public static int Z = 2131230818;
        public static int a = 2131230765;
        public static int a0 = 2131230819;
        public static int b = 2131230766;
        public static int b0 = 2131230820;
        public static int c = 2131230767;
        public static int c0 = 2131230821;
        public static int d = 2131230768;
        public static int d0 = 2131230822;
        public static int e = 2131230770;
        public static int e0 = 2131230823;
        public static int f = 2131230771;
        public static int f0 = 2131230824;
        public static int g = 2131230772;
        public static int g0 = 2131230825;
        public static int h = 2131230773;
        public static int h0 = 2131230826;
        public static int i = 2131230774;
        public static int i0 = 2131230827;
        public static int j = 2131230776;
        public static int j0 = 2131230830;
        public static int k = 2131230777;
        public static int k0 = 2131230831;
        public static int l = 2131230778;
        public static int l0 = 2131230832;
        public static int m = 2131230779;
        public static int m0 = 2131230833;
        public static int n = 2131230780;
        public static int n0 = 2131230834;
        public static int o = 2131230781;
        public static int o0 = 2131230838;
        public static int p = 2131230782;
        public static int p0 = 2131230839;
        public static int q = 2131230783;
        public static int q0 = 2131230840;
        public static int r = 2131230784;
        public static int r0 = 2131230841;
        public static int s = 2131230785;
        public static int s0 = 2131230842;
        public static int t = 2131230786;
        public static int t0 = 2131230843;
        public static int u = 2131230787;
        public static int u0 = 2131230845;
        public static int v = 2131230788;
        public static int v0 = 2131230846;
        public static int w = 2131230789;
        public static int w0 = 2131231308;
        public static int x = 2131230790;
        public static int x0 = 2131231309;
        public static int y = 2131230791;
        public static int y0 = 2131231310;
        public static int z = 2131230792;
        public static int z0 = 2131231311;

        private drawable() {
        }
    }

    public static final class id {
        public static int A = 2131361938;
        public static int A0 = 2131362964;
        public static int A1 = 2131363486;
        public static int B = 2131361942;
        public static int B0 = 2131362967;
        public static int B1 = 2131363487;
        public static int C = 2131362002;
        public static int C0 = 2131362971;
        public static int C1 = 2131363488;
        public static int D = 2131362006;
        public static int D0 = 2131362972;
        public static int D1 = 2131363494;
        public static int E = 2131362024;
        public static int E0 = 2131363020;
        public static int E1 = 2131363495;
        public static int F = 2131362068;
        public static int F0 = 2131363040;
        public static int F1 = 2131363497;
        public static int G = 2131362090;
        public static int G0 = 2131363042;
        public static int G1 = 2131363498;
        public static int H = 2131362108;
        public static int H0 = 2131363044;
        public static int H1 = 2131363505;
        public static int I = 2131362156;
        public static int I0 = 2131363069;
        public static int I1 = 2131363506;
        public static int J = 2131362159;
        public static int J0 = 2131363127;
        public static int J1 = 2131363507;
        public static int K = 2131362160;
        public static int K0 = 2131363128;
        public static int K1 = 2131363518;
        public static int L = 2131362178;
        public static int L0 = 2131363153;
        public static int L1 = 2131363536;
        public static int M = 2131362198;
        public static int M0 = 2131363197;
        public static int M1 = 2131363537;
        public static int N = 2131362200;
        public static int N0 = 2131363199;
        public static int N1 = 2131363540;
        public static int O = 2131362239;
        public static int O0 = 2131363202;
        public static int O1 = 2131363555;
        public static int P = 2131362240;
        public static int P0 = 2131363266;
        public static int P1 = 2131363556;
        public static int Q = 2131362252;
        public static int Q0 = 2131363273;
        public static int Q1 = 2131363569;
        public static int R = 2131362253;
        public static int R0 = 2131363275;
        public static int R1 = 2131363578;
        public static int S = 2131362254;
        public static int S0 = 2131363276;
        public static int S1 = 2131363580;
        public static int T = 2131362255;
        public static int T0 = 2131363277;
        public static int T1 = 2131363582;
        public static int U = 2131362256;
        public static int U0 = 2131363278;
        public static int U1 = 2131363583;
        public static int V = 2131362325;
        public static int V0 = 2131363283;
        public static int V1 = 2131363584;
        public static int W = 2131362348;
        public static int W0 = 2131363284;
        public static int W1 = 2131363720;
        public static int X = 2131362383;
        public static int X0 = 2131363285;
        public static int X1 = 2131363724;
        public static int Y = 2131362385;
        public static int Y0 = 2131363286;
        public static int Y1 = 2131363726;
        public static int Z = 2131362402;
        public static int Z0 = 2131363287;
        public static int Z1 = 2131363796;
        public static int a = 2131361804;
        public static int a0 = 2131362405;
        public static int a1 = 2131363288;
        public static int a2 = 2131363805;
        public static int b = 2131361805;
        public static int b0 = 2131362422;
        public static int b1 = 2131363290;
        public static int b2 = 2131363853;
        public static int c = 2131361808;
        public static int c0 = 2131362429;
        public static int c1 = 2131363291;
        public static int d = 2131361819;
        public static int d0 = 2131362482;
        public static int d1 = 2131363293;
        public static int e = 2131361824;
        public static int e0 = 2131362493;
        public static int e1 = 2131363294;
        public static int f = 2131361872;
        public static int f0 = 2131362525;
        public static int f1 = 2131363301;
        public static int g = 2131361873;
        public static int g0 = 2131362556;
        public static int g1 = 2131363304;
        public static int h = 2131361874;
        public static int h0 = 2131362562;
        public static int h1 = 2131363323;
        public static int i = 2131361875;
        public static int i0 = 2131362579;
        public static int i1 = 2131363371;
        public static int j = 2131361876;
        public static int j0 = 2131362593;
        public static int j1 = 2131363372;
        public static int k = 2131361877;
        public static int k0 = 2131362604;
        public static int k1 = 2131363378;
        public static int l = 2131361878;
        public static int l0 = 2131362607;
        public static int l1 = 2131363382;
        public static int m = 2131361879;
        public static int m0 = 2131362664;
        public static int m1 = 2131363387;
        public static int n = 2131361880;
        public static int n0 = 2131362690;
        public static int n1 = 2131363388;
        public static int o = 2131361881;
        public static int o0 = 2131362701;
        public static int o1 = 2131363389;
        public static int p = 2131361882;
        public static int p0 = 2131362703;
        public static int p1 = 2131363390;
        public static int q = 2131361883;
        public static int q0 = 2131362709;
        public static int q1 = 2131363391;
        public static int r = 2131361884;
        public static int r0 = 2131362710;
        public static int r1 = 2131363392;
        public static int s = 2131361885;
        public static int s0 = 2131362765;
        public static int s1 = 2131363393;
        public static int t = 2131361886;
        public static int t0 = 2131362804;
        public static int t1 = 2131363394;
        public static int u = 2131361887;
        public static int u0 = 2131362821;
        public static int u1 = 2131363395;
        public static int v = 2131361888;
        public static int v0 = 2131362901;
        public static int v1 = 2131363398;
        public static int w = 2131361889;
        public static int w0 = 2131362902;
        public static int w1 = 2131363432;
        public static int x = 2131361890;
        public static int x0 = 2131362920;
        public static int x1 = 2131363434;
        public static int y = 2131361896;
        public static int y0 = 2131362940;
        public static int y1 = 2131363436;
        public static int z = 2131361910;
        public static int z0 = 2131362963;
        public static int z1 = 2131363470;

        private id() {
        }
    }

    public static final class integer {
        public static int a = 2131427328;
        public static int b = 2131427329;
        public static int c = 2131427331;
        public static int d = 2131427332;
        public static int e = 2131427333;
        public static int f = 2131427334;
        public static int g = 2131427336;
        public static int h = 2131427337;
        public static int i = 2131427339;
        public static int j = 2131427377;
        public static int k = 2131427378;
        public static int l = 2131427384;
        public static int m = 2131427393;
        public static int n = 2131427397;
        public static int o = 2131427398;

        private integer() {
        }
    }

    public static final class interpolator {
        public static int a = 2131492878;
        public static int b = 2131492879;
        public static int c = 2131492880;
        public static int d = 2131492881;

        private interpolator() {
        }
    }

    public static final class layout {
        public static int A = 2131558543;
        public static int B = 2131558544;
        public static int C = 2131558596;
        public static int D = 2131558597;
        public static int E = 2131558598;
        public static int F = 2131558599;
        public static int G = 2131558600;
        public static int H = 2131558601;
        public static int I = 2131558602;
        public static int J = 2131558603;
        public static int K = 2131558604;
        public static int L = 2131558605;
        public static int M = 2131558606;
        public static int N = 2131558607;
        public static int O = 2131558608;
        public static int P = 2131558955;
        public static int Q = 2131558956;
        public static int R = 2131558973;
        public static int S = 2131558974;
        public static int T = 2131558981;
        public static int U = 2131558982;
        public static int V = 2131558986;
        public static int W = 2131558987;
        public static int X = 2131559048;
        public static int Y = 2131559049;
        public static int Z = 2131559050;
        public static int a = 2131558517;
        public static int a0 = 2131559063;
        public static int b = 2131558518;
        public static int b0 = 2131559064;
        public static int c = 2131558519;
        public static int c0 = 2131559065;
        public static int d = 2131558520;
        public static int e = 2131558521;
        public static int f = 2131558522;
        public static int g = 2131558523;
        public static int h = 2131558524;
        public static int i = 2131558525;
        public static int j = 2131558526;
        public static int k = 2131558527;
        public static int l = 2131558528;
        public static int m = 2131558529;
        public static int n = 2131558530;
        public static int o = 2131558531;
        public static int p = 2131558532;
        public static int q = 2131558533;
        public static int r = 2131558534;
        public static int s = 2131558535;
        public static int t = 2131558536;
        public static int u = 2131558537;
        public static int v = 2131558538;
        public static int w = 2131558539;
        public static int x = 2131558540;
        public static int y = 2131558541;
        public static int z = 2131558542;

        private layout() {
        }
    }

    public static final class string {
        public static int A = 2131886108;
        public static int B = 2131886111;
        public static int C = 2131886125;
        public static int D = 2131886142;
        public static int E = 2131886144;
        public static int F = 2131886173;
        public static int G = 2131886174;
        public static int H = 2131886192;
        public static int I = 2131886372;
        public static int J = 2131886422;
        public static int K = 2131886423;
        public static int L = 2131886424;
        public static int M = 2131886425;
        public static int N = 2131886426;
        public static int O = 2131888356;
        public static int P = 2131888364;
        public static int Q = 2131888365;
        public static int R = 2131888366;
        public static int S = 2131888367;
        public static int T = 2131888368;
        public static int U = 2131888369;
        public static int V = 2131888370;
        public static int W = 2131888371;
        public static int X = 2131888372;
        public static int Y = 2131888373;
        public static int Z = 2131888374;
        public static int a = 2131886082;
        public static int a0 = 2131888375;
        public static int b = 2131886083;
        public static int b0 = 2131888376;
        public static int c = 2131886084;
        public static int c0 = 2131888377;
        public static int d = 2131886085;
        public static int d0 = 2131888378;
        public static int e = 2131886086;
        public static int e0 = 2131888379;
        public static int f = 2131886087;
        public static int f0 = 2131888380;
        public static int g = 2131886088;
        public static int g0 = 2131888383;
        public static int h = 2131886089;
        public static int i = 2131886090;
        public static int j = 2131886091;
        public static int k = 2131886092;
        public static int l = 2131886093;
        public static int m = 2131886094;
        public static int n = 2131886095;
        public static int o = 2131886096;
        public static int p = 2131886097;
        public static int q = 2131886098;
        public static int r = 2131886099;
        public static int s = 2131886100;
        public static int t = 2131886101;
        public static int u = 2131886102;
        public static int v = 2131886103;
        public static int w = 2131886104;
        public static int x = 2131886105;
        public static int y = 2131886106;
        public static int z = 2131886107;

        private string() {
        }
    }

    public static final class style {
        public static int A = 2131951658;
        public static int A0 = 2131951706;
        public static int A1 = 2131951818;
        public static int A2 = 2131951870;
        public static int A3 = 2131952092;
        public static int A4 = 2131952149;
        public static int A5 = 2131952223;
        public static int A6 = 2131952453;
        public static int A7 = 2131952507;
        public static int A8 = 2131952822;
        public static int B = 2131951659;
        public static int B0 = 2131951707;
        public static int B1 = 2131951819;
        public static int B2 = 2131951871;
        public static int B3 = 2131952093;
        public static int B4 = 2131952150;
        public static int B5 = 2131952226;
        public static int B6 = 2131952454;
        public static int B7 = 2131952509;
        public static int C = 2131951660;
        public static int C0 = 2131951708;
        public static int C1 = 2131951820;
        public static int C2 = 2131951872;
        public static int C3 = 2131952094;
        public static int C4 = 2131952153;
        public static int C5 = 2131952227;
        public static int C6 = 2131952455;
        public static int C7 = 2131952510;
        public static int D = 2131951661;
        public static int D0 = 2131951712;
        public static int D1 = 2131951821;
        public static int D2 = 2131951873;
        public static int D3 = 2131952095;
        public static int D4 = 2131952155;
        public static int D5 = 2131952228;
        public static int D6 = 2131952458;
        public static int D7 = 2131952511;
        public static int E = 2131951662;
        public static int E0 = 2131951709;
        public static int E1 = 2131951822;
        public static int E2 = 2131951874;
        public static int E3 = 2131952096;
        public static int E4 = 2131952193;
        public static int E5 = 2131952231;
        public static int E6 = 2131952459;
        public static int E7 = 2131952512;
        public static int F = 2131951663;
        public static int F0 = 2131951710;
        public static int F1 = 2131951823;
        public static int F2 = 2131951876;
        public static int F3 = 2131952097;
        public static int F4 = 2131952194;
        public static int F5 = 2131952229;
        public static int F6 = 2131952460;
        public static int F7 = 2131952513;
        public static int G = 2131951664;
        public static int G0 = 2131951711;
        public static int G1 = 2131951824;
        public static int G2 = 2131951877;
        public static int G3 = 2131952098;
        public static int G4 = 2131952195;
        public static int G5 = 2131952230;
        public static int G6 = 2131952461;
        public static int G7 = 2131952514;
        public static int H = 2131951665;
        public static int H0 = 2131951725;
        public static int H1 = 2131951825;
        public static int H2 = 2131951878;
        public static int H3 = 2131952099;
        public static int H4 = 2131952196;
        public static int H5 = 2131952232;
        public static int H6 = 2131952462;
        public static int H7 = 2131952515;
        public static int I = 2131951666;
        public static int I0 = 2131951726;
        public static int I1 = 2131951826;
        public static int I2 = 2131951879;
        public static int I3 = 2131952100;
        public static int I4 = 2131952197;
        public static int I5 = 2131952233;
        public static int I6 = 2131952463;
        public static int I7 = 2131952516;
        public static int J = 2131951667;
        public static int J0 = 2131951727;
        public static int J1 = 2131951827;
        public static int J2 = 2131951902;
        public static int J3 = 2131952101;
        public static int J4 = 2131952198;
        public static int J5 = 2131952234;
        public static int J6 = 2131952464;
        public static int J7 = 2131952517;
        public static int K = 2131951668;
        public static int K0 = 2131951728;
        public static int K1 = 2131951828;
        public static int K2 = 2131951911;
        public static int K3 = 2131952102;
        public static int K4 = 2131952199;
        public static int K5 = 2131952235;
        public static int K6 = 2131952465;
        public static int K7 = 2131952518;
        public static int L = 2131951669;
        public static int L0 = 2131951733;
        public static int L1 = 2131951829;
        public static int L2 = 2131951912;
        public static int L3 = 2131952103;
        public static int L4 = 2131952200;
        public static int L5 = 2131952236;
        public static int L6 = 2131952466;
        public static int L7 = 2131952519;
        public static int M = 2131951670;
        public static int M0 = 2131951729;
        public static int M1 = 2131951830;
        public static int M2 = 2131951921;
        public static int M3 = 2131952104;
        public static int M4 = 2131952201;
        public static int M5 = 2131952237;
        public static int M6 = 2131952467;
        public static int M7 = 2131952520;
        public static int N = 2131951671;
        public static int N0 = 2131951731;
        public static int N1 = 2131951831;
        public static int N2 = 2131951922;
        public static int N3 = 2131952105;
        public static int N4 = 2131952202;
        public static int N5 = 2131952238;
        public static int N6 = 2131952468;
        public static int N7 = 2131952521;
        public static int O = 2131951672;
        public static int O0 = 2131951732;
        public static int O1 = 2131951832;
        public static int O2 = 2131951923;
        public static int O3 = 2131952106;
        public static int O4 = 2131952203;
        public static int O5 = 2131952239;
        public static int O6 = 2131952469;
        public static int O7 = 2131952522;
        public static int P = 2131951673;
        public static int P0 = 2131951734;
        public static int P1 = 2131951838;
        public static int P2 = 2131951990;
        public static int P3 = 2131952107;
        public static int P4 = 2131952204;
        public static int P5 = 2131952271;
        public static int P6 = 2131952470;
        public static int P7 = 2131952524;
        public static int Q = 2131951674;
        public static int Q0 = 2131951735;
        public static int Q1 = 2131951839;
        public static int Q2 = 2131951991;
        public static int Q3 = 2131952108;
        public static int Q4 = 2131952205;
        public static int Q5 = 2131952272;
        public static int Q6 = 2131952471;
        public static int Q7 = 2131952709;
        public static int R = 2131951675;
        public static int R0 = 2131951736;
        public static int R1 = 2131951833;
        public static int R2 = 2131951992;
        public static int R3 = 2131952109;
        public static int R4 = 2131952206;
        public static int R5 = 2131952273;
        public static int R6 = 2131952472;
        public static int R7 = 2131952710;
        public static int S = 2131951676;
        public static int S0 = 2131951737;
        public static int S1 = 2131951834;
        public static int S2 = 2131951993;
        public static int S3 = 2131952110;
        public static int S4 = 2131952209;
        public static int S5 = 2131952274;
        public static int S6 = 2131952473;
        public static int S7 = 2131952712;
        public static int T = 2131951677;
        public static int T0 = 2131951738;
        public static int T1 = 2131951835;
        public static int T2 = 2131951994;
        public static int T3 = 2131952111;
        public static int T4 = 2131952210;
        public static int T5 = 2131952291;
        public static int T6 = 2131952474;
        public static int T7 = 2131952713;
        public static int U = 2131951678;
        public static int U0 = 2131951743;
        public static int U1 = 2131951836;
        public static int U2 = 2131951995;
        public static int U3 = 2131952112;
        public static int U4 = 2131952211;
        public static int U5 = 2131952299;
        public static int U6 = 2131952475;
        public static int U7 = 2131952716;
        public static int V = 2131951679;
        public static int V0 = 2131951739;
        public static int V1 = 2131951837;
        public static int V2 = 2131951996;
        public static int V3 = 2131952113;
        public static int V4 = 2131952322;
        public static int V5 = 2131952292;
        public static int V6 = 2131952476;
        public static int V7 = 2131952717;
        public static int W = 2131951680;
        public static int W0 = 2131951741;
        public static int W1 = 2131951840;
        public static int W2 = 2131951997;
        public static int W3 = 2131952114;
        public static int W4 = 2131952323;
        public static int W5 = 2131952297;
        public static int W6 = 2131952477;
        public static int W7 = 2131952718;
        public static int X = 2131951681;
        public static int X0 = 2131951742;
        public static int X1 = 2131951841;
        public static int X2 = 2131951998;
        public static int X3 = 2131952115;
        public static int X4 = 2131952324;
        public static int X5 = 2131952300;
        public static int X6 = 2131952478;
        public static int X7 = 2131952719;
        public static int Y = 2131951682;
        public static int Y0 = 2131951784;
        public static int Y1 = 2131951842;
        public static int Y2 = 2131951999;
        public static int Y3 = 2131952116;
        public static int Y4 = 2131952325;
        public static int Y5 = 2131952301;
        public static int Y6 = 2131952479;
        public static int Y7 = 2131952720;
        public static int Z = 2131951683;
        public static int Z0 = 2131951785;
        public static int Z1 = 2131951843;
        public static int Z2 = 2131952000;
        public static int Z3 = 2131952117;
        public static int Z4 = 2131952328;
        public static int Z5 = 2131952302;
        public static int Z6 = 2131952480;
        public static int Z7 = 2131952721;
        public static int a = 2131951619;
        public static int a0 = 2131951684;
        public static int a1 = 2131951772;
        public static int a2 = 2131951844;
        public static int a3 = 2131952001;
        public static int a4 = 2131952118;
        public static int a5 = 2131952329;
        public static int a6 = 2131952303;
        public static int a7 = 2131952481;
        public static int a8 = 2131952722;
        public static int b = 2131951620;
        public static int b0 = 2131951685;
        public static int b1 = 2131951773;
        public static int b2 = 2131951845;
        public static int b3 = 2131952002;
        public static int b4 = 2131952119;
        public static int b5 = 2131952330;
        public static int b6 = 2131952304;
        public static int b7 = 2131952482;
        public static int b8 = 2131952724;
        public static int c = 2131951624;
        public static int c0 = 2131951686;
        public static int c1 = 2131951774;
        public static int c2 = 2131951846;
        public static int c3 = 2131952003;
        public static int c4 = 2131952120;
        public static int c5 = 2131952396;
        public static int c6 = 2131952305;
        public static int c7 = 2131952483;
        public static int c8 = 2131952725;
        public static int d = 2131951625;
        public static int d0 = 2131951687;
        public static int d1 = 2131951776;
        public static int d2 = 2131951847;
        public static int d3 = 2131952005;
        public static int d4 = 2131952121;
        public static int d5 = 2131952397;
        public static int d6 = 2131952313;
        public static int d7 = 2131952484;
        public static int d8 = 2131952727;
        public static int e = 2131951626;
        public static int e0 = 2131951688;
        public static int e1 = 2131951777;
        public static int e2 = 2131951848;
        public static int e3 = 2131952006;
        public static int e4 = 2131952122;
        public static int e5 = 2131952408;
        public static int e6 = 2131952306;
        public static int e7 = 2131952485;
        public static int e8 = 2131952728;
        public static int f = 2131951627;
        public static int f0 = 2131951689;
        public static int f1 = 2131951778;
        public static int f2 = 2131951849;
        public static int f3 = 2131952007;
        public static int f4 = 2131952123;
        public static int f5 = 2131952409;
        public static int f6 = 2131952311;
        public static int f7 = 2131952486;
        public static int f8 = 2131952729;
        public static int g = 2131951635;
        public static int g0 = 2131951690;
        public static int g1 = 2131951779;
        public static int g2 = 2131951850;
        public static int g3 = 2131952008;
        public static int g4 = 2131952124;
        public static int g5 = 2131952411;
        public static int g6 = 2131952314;
        public static int g7 = 2131952487;
        public static int g8 = 2131952735;
        public static int h = 2131951636;
        public static int h0 = 2131951696;
        public static int h1 = 2131951796;
        public static int h2 = 2131951851;
        public static int h3 = 2131952009;
        public static int h4 = 2131952125;
        public static int h5 = 2131952412;
        public static int h6 = 2131952315;
        public static int h7 = 2131952488;
        public static int h8 = 2131952731;
        public static int i = 2131951637;
        public static int i0 = 2131951697;
        public static int i1 = 2131951788;
        public static int i2 = 2131951852;
        public static int i3 = 2131952010;
        public static int i4 = 2131952126;
        public static int i5 = 2131952414;
        public static int i6 = 2131952316;
        public static int i7 = 2131952489;
        public static int i8 = 2131952732;
        public static int j = 2131951638;
        public static int j0 = 2131951698;
        public static int j1 = 2131951789;
        public static int j2 = 2131951853;
        public static int j3 = 2131952011;
        public static int j4 = 2131952127;
        public static int j5 = 2131952425;
        public static int j6 = 2131952317;
        public static int j7 = 2131952490;
        public static int j8 = 2131952733;
        public static int k = 2131951639;
        public static int k0 = 2131951747;
        public static int k1 = 2131951790;
        public static int k2 = 2131951854;
        public static int k3 = 2131952012;
        public static int k4 = 2131952128;
        public static int k5 = 2131952426;
        public static int k6 = 2131952439;
        public static int k7 = 2131952491;
        public static int k8 = 2131952734;
        public static int l = 2131951640;
        public static int l0 = 2131951748;
        public static int l1 = 2131951791;
        public static int l2 = 2131951855;
        public static int l3 = 2131952013;
        public static int l4 = 2131952129;
        public static int l5 = 2131952427;
        public static int l6 = 2131952440;
        public static int l7 = 2131952492;
        public static int l8 = 2131952746;
        public static int m = 2131951642;
        public static int m0 = 2131951749;
        public static int m1 = 2131951800;
        public static int m2 = 2131951856;
        public static int m3 = 2131952019;
        public static int m4 = 2131952130;
        public static int m5 = 2131952428;
        public static int m6 = 2131952441;
        public static int m7 = 2131952493;
        public static int m8 = 2131952780;
        public static int n = 2131951641;
        public static int n0 = 2131951750;
        public static int n1 = 2131951801;
        public static int n2 = 2131951857;
        public static int n3 = 2131952014;
        public static int n4 = 2131952131;
        public static int n5 = 2131952429;
        public static int n6 = 2131952442;
        public static int n7 = 2131952494;
        public static int n8 = 2131952788;
        public static int o = 2131951646;
        public static int o0 = 2131951751;
        public static int o1 = 2131951802;
        public static int o2 = 2131951858;
        public static int o3 = 2131952015;
        public static int o4 = 2131952132;
        public static int o5 = 2131952212;
        public static int o6 = 2131952443;
        public static int o7 = 2131952495;
        public static int o8 = 2131952789;
        public static int p = 2131951647;
        public static int p0 = 2131951752;
        public static int p1 = 2131951803;
        public static int p2 = 2131951859;
        public static int p3 = 2131952016;
        public static int p4 = 2131952133;
        public static int p5 = 2131952213;
        public static int p6 = 2131952444;
        public static int p7 = 2131952496;
        public static int p8 = 2131952791;
        public static int q = 2131951648;
        public static int q0 = 2131951753;
        public static int q1 = 2131951808;
        public static int q2 = 2131951860;
        public static int q3 = 2131952017;
        public static int q4 = 2131952134;
        public static int q5 = 2131952214;
        public static int q6 = 2131952445;
        public static int q7 = 2131952497;
        public static int q8 = 2131952792;
        public static int r = 2131951649;
        public static int r0 = 2131951759;
        public static int r1 = 2131951809;
        public static int r2 = 2131951861;
        public static int r3 = 2131952018;
        public static int r4 = 2131952135;
        public static int r5 = 2131952215;
        public static int r6 = 2131952446;
        public static int r7 = 2131952498;
        public static int r8 = 2131952794;
        public static int s = 2131951650;
        public static int s0 = 2131951760;
        public static int s1 = 2131951810;
        public static int s2 = 2131951862;
        public static int s3 = 2131952020;
        public static int s4 = 2131952136;
        public static int s5 = 2131952216;
        public static int s6 = 2131952447;
        public static int s7 = 2131952499;
        public static int s8 = 2131952795;
        public static int t = 2131951651;
        public static int t0 = 2131951699;
        public static int t1 = 2131951811;
        public static int t2 = 2131951863;
        public static int t3 = 2131952021;
        public static int t4 = 2131952138;
        public static int t5 = 2131952219;
        public static int t6 = 2131952448;
        public static int t7 = 2131952500;
        public static int t8 = 2131952796;
        public static int u = 2131951652;
        public static int u0 = 2131951700;
        public static int u1 = 2131951812;
        public static int u2 = 2131951864;
        public static int u3 = 2131952085;
        public static int u4 = 2131952141;
        public static int u5 = 2131952217;
        public static int u6 = 2131952449;
        public static int u7 = 2131952501;
        public static int u8 = 2131952797;
        public static int v = 2131951653;
        public static int v0 = 2131951701;
        public static int v1 = 2131951817;
        public static int v2 = 2131951865;
        public static int v3 = 2131952087;
        public static int v4 = 2131952143;
        public static int v5 = 2131952218;
        public static int v6 = 2131952450;
        public static int v7 = 2131952502;
        public static int v8 = 2131952798;
        public static int w = 2131951654;
        public static int w0 = 2131951705;
        public static int w1 = 2131951813;
        public static int w2 = 2131951866;
        public static int w3 = 2131952088;
        public static int w4 = 2131952145;
        public static int w5 = 2131952220;
        public static int w6 = 2131952456;
        public static int w7 = 2131952503;
        public static int w8 = 2131952799;
        public static int x = 2131951655;
        public static int x0 = 2131951702;
        public static int x1 = 2131951814;
        public static int x2 = 2131951867;
        public static int x3 = 2131952089;
        public static int x4 = 2131952146;
        public static int x5 = 2131952221;
        public static int x6 = 2131952457;
        public static int x7 = 2131952504;
        public static int x8 = 2131952802;
        public static int y = 2131951656;
        public static int y0 = 2131951703;
        public static int y1 = 2131951815;
        public static int y2 = 2131951868;
        public static int y3 = 2131952090;
        public static int y4 = 2131952147;
        public static int y5 = 2131952224;
        public static int y6 = 2131952451;
        public static int y7 = 2131952505;
        public static int y8 = 2131952803;
        public static int z = 2131951657;
        public static int z0 = 2131951704;
        public static int z1 = 2131951816;
        public static int z2 = 2131951869;
        public static int z3 = 2131952091;
        public static int z4 = 2131952148;
        public static int z5 = 2131952222;
        public static int z6 = 2131952452;
        public static int z7 = 2131952506;
        public static int z8 = 2131952817;

        private style() {
        }
    }

    public static final class styleable {
        public static int A = 25;
        public static int A0 = 8;
        public static int A1 = 0;
        public static int A2 = 52;
        public static int A3 = 104;
        public static int A4 = 4;
        public static int A5 = 15;
        public static int A6 = 16;
        public static int A7 = 1;
        public static int Ab = 17;
        public static int Ac = 6;
        public static int Ad = 28;
        public static int Ae = 9;
        public static int Af = 14;
        public static int Ag = 49;
        public static int Ah = 22;
        public static int B = 26;
        public static int B1 = 1;
        public static int B2 = 53;
        public static int B3 = 105;
        public static int B4 = 5;
        public static int B5 = 16;
        public static int B6 = 17;
        public static int B8 = 0;
        public static int B9 = 0;
        public static int Ba = 0;
        public static int Bb = 18;
        public static int Bc = 7;
        public static int Bd = 29;
        public static int Be = 10;
        public static int Bf = 15;
        public static int Bg = 50;
        public static int Bh = 23;
        public static int C = 27;
        public static int C0 = 0;
        public static int C1 = 2;
        public static int C2 = 54;
        public static int C3 = 106;
        public static int C4 = 6;
        public static int C5 = 17;
        public static int C7 = 0;
        public static int C8 = 1;
        public static int C9 = 1;
        public static int Ca = 1;
        public static int Cb = 19;
        public static int Cc = 8;
        public static int Cd = 30;
        public static int Ce = 11;
        public static int Cg = 51;
        public static int Ch = 24;
        public static int D = 28;
        public static int D0 = 1;
        public static int D1 = 3;
        public static int D2 = 55;
        public static int D3 = 107;
        public static int D4 = 7;
        public static int D5 = 18;
        public static int D6 = 0;
        public static int D7 = 1;
        public static int D9 = 2;
        public static int Da = 2;
        public static int Db = 20;
        public static int Dc = 9;
        public static int Dd = 31;
        public static int De = 12;
        public static int Df = 0;
        public static int Dg = 52;
        public static int Dh = 25;
        public static int E0 = 2;
        public static int E1 = 4;
        public static int E2 = 56;
        public static int E3 = 108;
        public static int E4 = 8;
        public static int E5 = 19;
        public static int E6 = 1;
        public static int E7 = 2;
        public static int E8 = 0;
        public static int E9 = 3;
        public static int Ea = 3;
        public static int Eb = 21;
        public static int Ec = 10;
        public static int Ed = 32;
        public static int Ee = 13;
        public static int Ef = 1;
        public static int Eg = 53;
        public static int Eh = 26;
        public static int F = 0;
        public static int F0 = 3;
        public static int F1 = 5;
        public static int F2 = 57;
        public static int F3 = 109;
        public static int F4 = 9;
        public static int F5 = 20;
        public static int F6 = 2;
        public static int F7 = 3;
        public static int F8 = 1;
        public static int Fa = 4;
        public static int Fb = 22;
        public static int Fc = 11;
        public static int Fd = 33;
        public static int Ff = 2;
        public static int Fg = 54;
        public static int Fh = 27;
        public static int G1 = 6;
        public static int G2 = 58;
        public static int G3 = 110;
        public static int G4 = 10;
        public static int G5 = 21;
        public static int G6 = 3;
        public static int G7 = 4;
        public static int G8 = 2;
        public static int G9 = 0;
        public static int Ga = 5;
        public static int Gb = 23;
        public static int Gc = 12;
        public static int Gd = 34;
        public static int Ge = 0;
        public static int Gf = 3;
        public static int Gg = 55;
        public static int Gh = 28;
        public static int H = 0;
        public static int H0 = 0;
        public static int H1 = 7;
        public static int H2 = 59;
        public static int H3 = 111;
        public static int H4 = 11;
        public static int H5 = 22;
        public static int H6 = 4;
        public static int H8 = 3;
        public static int H9 = 1;
        public static int Ha = 6;
        public static int Hb = 24;
        public static int Hc = 13;
        public static int Hd = 35;
        public static int He = 1;
        public static int Hf = 4;
        public static int Hg = 56;
        public static int Hh = 29;
        public static int I0 = 1;
        public static int I1 = 8;
        public static int I2 = 60;
        public static int I3 = 112;
        public static int I4 = 12;
        public static int I5 = 23;
        public static int I6 = 5;
        public static int I7 = 0;
        public static int I8 = 4;
        public static int Ia = 7;
        public static int Ib = 25;
        public static int Ic = 14;
        public static int Id = 36;
        public static int Ie = 2;
        public static int If = 5;
        public static int Ig = 57;
        public static int Ih = 30;
        public static int J0 = 2;
        public static int J1 = 9;
        public static int J2 = 61;
        public static int J3 = 113;
        public static int J4 = 13;
        public static int J5 = 24;
        public static int J6 = 6;
        public static int J7 = 1;
        public static int J8 = 5;
        public static int J9 = 0;
        public static int Ja = 8;
        public static int Jb = 26;
        public static int Jc = 15;
        public static int Jf = 6;
        public static int Jg = 58;
        public static int Jh = 31;
        public static int K = 0;
        public static int K1 = 10;
        public static int K2 = 62;
        public static int K3 = 114;
        public static int K4 = 14;
        public static int K5 = 25;
        public static int K6 = 7;
        public static int K7 = 2;
        public static int K8 = 6;
        public static int K9 = 1;
        public static int Ka = 9;
        public static int Kb = 27;
        public static int Kc = 16;
        public static int Kd = 0;
        public static int Ke = 0;
        public static int Kf = 7;
        public static int Kg = 59;
        public static int Kh = 32;
        public static int L = 1;
        public static int L0 = 0;
        public static int L1 = 11;
        public static int L2 = 63;
        public static int L3 = 115;
        public static int L4 = 15;
        public static int L5 = 26;
        public static int L6 = 8;
        public static int L7 = 3;
        public static int L9 = 2;
        public static int La = 10;
        public static int Lb = 28;
        public static int Lc = 17;
        public static int Ld = 1;
        public static int Le = 1;
        public static int Lf = 8;
        public static int Lg = 60;
        public static int Lh = 33;
        public static int M = 2;
        public static int M0 = 1;
        public static int M1 = 12;
        public static int M2 = 64;
        public static int M3 = 116;
        public static int M4 = 16;
        public static int M5 = 27;
        public static int M6 = 9;
        public static int M8 = 0;
        public static int M9 = 3;
        public static int Ma = 11;
        public static int Mb = 29;
        public static int Mc = 18;
        public static int Me = 2;
        public static int Mf = 9;
        public static int Mg = 61;
        public static int Mh = 34;
        public static int N = 3;
        public static int N0 = 2;
        public static int N1 = 13;
        public static int N2 = 65;
        public static int N3 = 117;
        public static int N4 = 17;
        public static int N5 = 28;
        public static int N6 = 10;
        public static int N7 = 0;
        public static int N8 = 1;
        public static int N9 = 4;
        public static int Na = 12;
        public static int Nb = 30;
        public static int Nc = 19;
        public static int Nd = 0;
        public static int Ne = 3;
        public static int Nf = 10;
        public static int Ng = 62;
        public static int Nh = 35;
        public static int O = 4;
        public static int O0 = 3;
        public static int O1 = 14;
        public static int O2 = 66;
        public static int O3 = 118;
        public static int O4 = 18;
        public static int O5 = 29;
        public static int O6 = 11;
        public static int O7 = 1;
        public static int O8 = 2;
        public static int O9 = 5;
        public static int Oa = 13;
        public static int Ob = 31;
        public static int Oc = 20;
        public static int Od = 1;
        public static int Oe = 4;
        public static int Of = 11;
        public static int Og = 63;
        public static int Oh = 36;
        public static int P = 5;
        public static int P1 = 15;
        public static int P2 = 67;
        public static int P3 = 119;
        public static int P4 = 19;
        public static int P5 = 30;
        public static int P6 = 12;
        public static int P8 = 3;
        public static int P9 = 6;
        public static int Pa = 14;
        public static int Pb = 32;
        public static int Pc = 21;
        public static int Pd = 2;
        public static int Pe = 5;
        public static int Pf = 12;
        public static int Pg = 64;
        public static int Ph = 37;
        public static int Q0 = 0;
        public static int Q1 = 16;
        public static int Q2 = 68;
        public static int Q3 = 120;
        public static int Q4 = 20;
        public static int Q5 = 31;
        public static int Q6 = 13;
        public static int Q7 = 0;
        public static int Q8 = 4;
        public static int Q9 = 7;
        public static int Qa = 15;
        public static int Qb = 33;
        public static int Qc = 22;
        public static int Qe = 6;
        public static int Qf = 13;
        public static int Qg = 65;
        public static int Qh = 38;
        public static int R = 0;
        public static int R0 = 1;
        public static int R1 = 17;
        public static int R2 = 69;
        public static int R3 = 121;
        public static int R4 = 21;
        public static int R5 = 32;
        public static int R6 = 14;
        public static int R7 = 1;
        public static int R8 = 5;
        public static int R9 = 8;
        public static int Ra = 16;
        public static int Rb = 34;
        public static int Rc = 23;
        public static int Rd = 0;
        public static int Re = 7;
        public static int Rf = 14;
        public static int Rg = 66;
        public static int Rh = 39;
        public static int S = 1;
        public static int S0 = 2;
        public static int S1 = 18;
        public static int S2 = 70;
        public static int S3 = 122;
        public static int S4 = 22;
        public static int S5 = 33;
        public static int S6 = 15;
        public static int S7 = 2;
        public static int S8 = 6;
        public static int S9 = 9;
        public static int Sa = 17;
        public static int Sb = 35;
        public static int Sc = 24;
        public static int Sd = 1;
        public static int Se = 8;
        public static int Sf = 15;
        public static int Sg = 67;
        public static int T0 = 3;
        public static int T1 = 19;
        public static int T2 = 71;
        public static int T3 = 123;
        public static int T4 = 23;
        public static int T5 = 34;
        public static int T6 = 16;
        public static int T7 = 3;
        public static int T8 = 7;
        public static int T9 = 10;
        public static int Ta = 18;
        public static int Tc = 25;
        public static int Td = 2;
        public static int Te = 9;
        public static int Tf = 16;
        public static int Tg = 68;
        public static int Th = 0;
        public static int U = 0;
        public static int U1 = 20;
        public static int U2 = 72;
        public static int U3 = 124;
        public static int U5 = 35;
        public static int U6 = 17;
        public static int U7 = 4;
        public static int U8 = 8;
        public static int U9 = 11;
        public static int Ua = 19;
        public static int Ub = 0;
        public static int Uc = 26;
        public static int Ud = 3;
        public static int Ue = 10;
        public static int Uf = 17;
        public static int Ug = 69;
        public static int Uh = 1;
        public static int V = 1;
        public static int V0 = 0;
        public static int V1 = 21;
        public static int V2 = 73;
        public static int V3 = 125;
        public static int V4 = 0;
        public static int V5 = 36;
        public static int V6 = 18;
        public static int V7 = 5;
        public static int V8 = 9;
        public static int V9 = 12;
        public static int Va = 20;
        public static int Vb = 1;
        public static int Vc = 27;
        public static int Vd = 4;
        public static int Ve = 11;
        public static int Vf = 18;
        public static int Vg = 70;
        public static int Vh = 2;
        public static int W = 2;
        public static int W0 = 1;
        public static int W1 = 22;
        public static int W2 = 74;
        public static int W3 = 126;
        public static int W5 = 37;
        public static int W6 = 19;
        public static int W7 = 6;
        public static int W9 = 13;
        public static int Wa = 21;
        public static int Wb = 2;
        public static int Wc = 28;
        public static int Wd = 5;
        public static int We = 12;
        public static int Wf = 19;
        public static int Wg = 71;
        public static int Wh = 3;
        public static int X = 3;
        public static int X0 = 2;
        public static int X1 = 23;
        public static int X2 = 75;
        public static int X4 = 0;
        public static int X5 = 38;
        public static int X6 = 20;
        public static int X8 = 0;
        public static int X9 = 14;
        public static int Xa = 22;
        public static int Xd = 6;
        public static int Xe = 13;
        public static int Xf = 20;
        public static int Xg = 72;
        public static int Xh = 4;
        public static int Y = 4;
        public static int Y0 = 3;
        public static int Y1 = 24;
        public static int Y2 = 76;
        public static int Y3 = 0;
        public static int Y4 = 1;
        public static int Y5 = 39;
        public static int Y6 = 21;
        public static int Y7 = 0;
        public static int Y8 = 1;
        public static int Y9 = 15;
        public static int Yb = 0;
        public static int Yc = 0;
        public static int Yd = 7;
        public static int Ye = 14;
        public static int Yf = 21;
        public static int Yg = 73;
        public static int Z = 5;
        public static int Z0 = 4;
        public static int Z1 = 25;
        public static int Z2 = 77;
        public static int Z3 = 1;
        public static int Z4 = 2;
        public static int Z5 = 40;
        public static int Z7 = 1;
        public static int Z8 = 2;
        public static int Z9 = 16;
        public static int Za = 0;
        public static int Zc = 1;
        public static int Zd = 8;
        public static int Ze = 15;
        public static int Zf = 22;
        public static int Zh = 0;
        public static int a0 = 6;
        public static int a1 = 5;
        public static int a2 = 26;
        public static int a3 = 78;
        public static int a4 = 2;
        public static int a5 = 3;
        public static int a6 = 41;
        public static int a7 = 0;
        public static int a8 = 2;
        public static int aa = 17;
        public static int ab = 1;
        public static int ac = 0;
        public static int ad = 2;
        public static int ae = 9;
        public static int af = 16;
        public static int ag = 23;
        public static int ah = 0;
        public static int ai = 1;
        public static int b = 0;
        public static int b0 = 7;
        public static int b1 = 6;
        public static int b2 = 27;
        public static int b3 = 79;
        public static int b4 = 3;
        public static int b5 = 4;
        public static int b7 = 1;
        public static int b8 = 3;
        public static int b9 = 0;
        public static int ba = 18;
        public static int bb = 2;
        public static int bc = 1;
        public static int bd = 3;
        public static int bf = 17;
        public static int bg = 24;
        public static int bh = 1;
        public static int bi = 2;
        public static int c = 1;
        public static int c2 = 28;
        public static int c3 = 80;
        public static int c4 = 4;
        public static int c5 = 5;
        public static int c6 = 0;
        public static int c7 = 2;
        public static int c8 = 4;
        public static int c9 = 1;
        public static int ca = 19;
        public static int cb = 3;
        public static int cd = 4;
        public static int ce = 0;
        public static int cf = 18;
        public static int cg = 25;
        public static int ch = 2;
        public static int d = 2;
        public static int d0 = 0;
        public static int d1 = 0;
        public static int d2 = 29;
        public static int d3 = 81;
        public static int d4 = 5;
        public static int d5 = 6;
        public static int d6 = 1;
        public static int d7 = 3;
        public static int d8 = 5;
        public static int d9 = 2;
        public static int da = 20;
        public static int db = 4;
        public static int dc = 0;
        public static int dd = 5;
        public static int de = 1;
        public static int df = 19;
        public static int dg = 26;
        public static int di = 0;
        public static int e = 3;
        public static int e0 = 1;
        public static int e1 = 1;
        public static int e2 = 30;
        public static int e3 = 82;
        public static int e4 = 6;
        public static int e5 = 7;
        public static int e6 = 2;
        public static int e7 = 4;
        public static int e8 = 6;
        public static int e9 = 3;
        public static int ea = 21;
        public static int eb = 5;
        public static int ec = 1;
        public static int ed = 6;
        public static int ee = 2;
        public static int ef = 20;
        public static int eg = 27;
        public static int eh = 0;
        public static int ei = 1;
        public static int f = 4;
        public static int f0 = 2;
        public static int f1 = 2;
        public static int f2 = 31;
        public static int f3 = 83;
        public static int f4 = 7;
        public static int f5 = 8;
        public static int f6 = 3;
        public static int f7 = 5;
        public static int f8 = 7;
        public static int f9 = 4;
        public static int fb = 6;
        public static int fc = 2;
        public static int fd = 7;
        public static int fe = 3;
        public static int ff = 21;
        public static int fg = 28;
        public static int fh = 1;
        public static int fi = 2;
        public static int g = 5;
        public static int g0 = 3;
        public static int g1 = 3;
        public static int g2 = 32;
        public static int g3 = 84;
        public static int g4 = 8;
        public static int g5 = 9;
        public static int g6 = 4;
        public static int g7 = 6;
        public static int g9 = 5;
        public static int ga = 0;
        public static int gb = 7;
        public static int gc = 3;
        public static int gd = 8;
        public static int ge = 4;
        public static int gf = 22;
        public static int gg = 29;
        public static int gh = 2;
        public static int h = 6;
        public static int h0 = 4;
        public static int h1 = 4;
        public static int h2 = 33;
        public static int h3 = 85;
        public static int h4 = 9;
        public static int h5 = 10;
        public static int h6 = 5;
        public static int h7 = 7;
        public static int h8 = 0;
        public static int h9 = 6;
        public static int ha = 1;
        public static int hb = 8;
        public static int hc = 4;
        public static int hd = 9;
        public static int hf = 23;
        public static int hg = 30;
        public static int hh = 3;
        public static int i = 7;
        public static int i0 = 5;
        public static int i1 = 5;
        public static int i2 = 34;
        public static int i3 = 86;
        public static int i4 = 10;
        public static int i5 = 11;
        public static int i6 = 6;
        public static int i7 = 8;
        public static int i8 = 1;
        public static int i9 = 7;
        public static int ia = 2;
        public static int ic = 5;
        public static int id = 10;
        public static int ie = 0;
        public static int if_ = 24;
        public static int ig = 31;
        public static int ih = 4;
        public static int j = 8;
        public static int j1 = 6;
        public static int j2 = 35;
        public static int j3 = 87;
        public static int j4 = 11;
        public static int j5 = 12;
        public static int j7 = 9;
        public static int j8 = 2;
        public static int j9 = 8;
        public static int ja = 3;
        public static int jb = 0;
        public static int jc = 6;
        public static int jd = 11;
        public static int je = 1;
        public static int jf = 25;
        public static int jg = 32;
        public static int jh = 5;
        public static int k = 9;
        public static int k0 = 0;
        public static int k1 = 7;
        public static int k2 = 36;
        public static int k3 = 88;
        public static int k4 = 12;
        public static int k6 = 0;
        public static int k7 = 10;
        public static int k8 = 3;
        public static int k9 = 9;
        public static int ka = 4;
        public static int kb = 1;
        public static int kc = 7;
        public static int kd = 12;
        public static int ke = 2;
        public static int kf = 26;
        public static int kg = 33;
        public static int kh = 6;
        public static int l = 10;
        public static int l0 = 1;
        public static int l1 = 8;
        public static int l2 = 37;
        public static int l3 = 89;
        public static int l4 = 13;
        public static int l5 = 0;
        public static int l6 = 1;
        public static int l7 = 11;
        public static int l8 = 4;
        public static int l9 = 10;
        public static int la = 5;
        public static int lb = 2;
        public static int lc = 8;
        public static int ld = 13;
        public static int le = 3;
        public static int lg = 34;
        public static int lh = 7;
        public static int m = 11;
        public static int m1 = 9;
        public static int m2 = 38;
        public static int m3 = 90;
        public static int m4 = 14;
        public static int m5 = 1;
        public static int m6 = 2;
        public static int m7 = 12;
        public static int m8 = 5;
        public static int m9 = 11;
        public static int ma = 6;
        public static int mb = 3;
        public static int mc = 9;
        public static int md = 14;
        public static int me = 4;
        public static int mf = 0;
        public static int mg = 35;
        public static int mh = 8;
        public static int n = 12;
        public static int n0 = 0;
        public static int n1 = 10;
        public static int n2 = 39;
        public static int n3 = 91;
        public static int n4 = 15;
        public static int n5 = 2;
        public static int n6 = 3;
        public static int n7 = 13;
        public static int n8 = 6;
        public static int na = 7;
        public static int nb = 4;
        public static int nc = 10;
        public static int nd = 15;
        public static int ne = 5;
        public static int nf = 1;
        public static int ng = 36;
        public static int nh = 9;
        public static int o = 13;
        public static int o0 = 1;
        public static int o1 = 11;
        public static int o2 = 40;
        public static int o3 = 92;
        public static int o4 = 16;
        public static int o5 = 3;
        public static int o6 = 4;
        public static int o7 = 14;
        public static int o8 = 7;
        public static int o9 = 0;
        public static int oa = 8;
        public static int ob = 5;
        public static int oc = 11;
        public static int od = 16;
        public static int of = 2;
        public static int og = 37;
        public static int oh = 10;
        public static int p = 14;
        public static int p0 = 2;
        public static int p1 = 12;
        public static int p2 = 41;
        public static int p3 = 93;
        public static int p5 = 4;
        public static int p6 = 5;
        public static int p7 = 15;
        public static int p8 = 8;
        public static int p9 = 1;
        public static int pa = 9;
        public static int pb = 6;
        public static int pd = 17;
        public static int pe = 0;
        public static int pf = 3;
        public static int pg = 38;
        public static int ph = 11;
        public static int q = 15;
        public static int q0 = 3;
        public static int q1 = 13;
        public static int q2 = 42;
        public static int q3 = 94;
        public static int q4 = 0;
        public static int q5 = 5;
        public static int q6 = 6;
        public static int q7 = 16;
        public static int q8 = 9;
        public static int qa = 10;
        public static int qb = 7;
        public static int qc = 0;
        public static int qd = 18;
        public static int qf = 4;
        public static int qg = 39;
        public static int qh = 12;
        public static int r = 16;
        public static int r1 = 14;
        public static int r2 = 43;
        public static int r3 = 95;
        public static int r4 = 1;
        public static int r5 = 6;
        public static int r6 = 7;
        public static int r7 = 17;
        public static int r8 = 10;
        public static int r9 = 0;
        public static int ra = 11;
        public static int rb = 8;
        public static int rd = 19;
        public static int re = 0;
        public static int rf = 5;
        public static int rg = 40;
        public static int rh = 13;
        public static int s = 17;
        public static int s0 = 0;
        public static int s1 = 15;
        public static int s2 = 44;
        public static int s3 = 96;
        public static int s4 = 2;
        public static int s5 = 7;
        public static int s6 = 8;
        public static int s7 = 18;
        public static int s8 = 11;
        public static int s9 = 1;
        public static int sa = 12;
        public static int sb = 9;
        public static int sc = 0;
        public static int sd = 20;
        public static int se = 1;
        public static int sf = 6;
        public static int sg = 41;
        public static int sh = 14;
        public static int t = 18;
        public static int t0 = 1;
        public static int t1 = 16;
        public static int t2 = 45;
        public static int t3 = 97;
        public static int t4 = 3;
        public static int t5 = 8;
        public static int t6 = 9;
        public static int t7 = 19;
        public static int t8 = 12;
        public static int t9 = 2;
        public static int tb = 10;
        public static int td = 21;
        public static int te = 2;
        public static int tf = 7;
        public static int tg = 42;
        public static int th = 15;
        public static int u = 19;
        public static int u0 = 2;
        public static int u1 = 17;
        public static int u2 = 46;
        public static int u3 = 98;
        public static int u4 = 4;
        public static int u5 = 9;
        public static int u6 = 10;
        public static int u7 = 20;
        public static int u8 = 13;
        public static int u9 = 3;
        public static int ua = 0;
        public static int ub = 11;
        public static int uc = 0;
        public static int ud = 22;
        public static int ue = 3;
        public static int uf = 8;
        public static int ug = 43;
        public static int uh = 16;
        public static int v = 20;
        public static int v0 = 3;
        public static int v1 = 18;
        public static int v2 = 47;
        public static int v3 = 99;
        public static int v5 = 10;
        public static int v6 = 11;
        public static int v7 = 21;
        public static int v8 = 14;
        public static int v9 = 4;
        public static int va = 1;
        public static int vb = 12;
        public static int vc = 1;
        public static int vd = 23;
        public static int ve = 4;
        public static int vf = 9;
        public static int vg = 44;
        public static int vh = 17;
        public static int w = 21;
        public static int w0 = 4;
        public static int w1 = 19;
        public static int w2 = 48;
        public static int w3 = 100;
        public static int w4 = 0;
        public static int w5 = 11;
        public static int w6 = 12;
        public static int w7 = 22;
        public static int w8 = 15;
        public static int w9 = 5;
        public static int wa = 2;
        public static int wb = 13;
        public static int wc = 2;
        public static int wd = 24;
        public static int we = 5;
        public static int wf = 10;
        public static int wg = 45;
        public static int wh = 18;
        public static int x = 22;
        public static int x0 = 5;
        public static int x1 = 20;
        public static int x2 = 49;
        public static int x3 = 101;
        public static int x4 = 1;
        public static int x5 = 12;
        public static int x6 = 13;
        public static int x7 = 23;
        public static int x8 = 16;
        public static int x9 = 6;
        public static int xa = 3;
        public static int xb = 14;
        public static int xc = 3;
        public static int xd = 25;
        public static int xe = 6;
        public static int xf = 11;
        public static int xg = 46;
        public static int xh = 19;
        public static int y = 23;
        public static int y0 = 6;
        public static int y1 = 21;
        public static int y2 = 50;
        public static int y3 = 102;
        public static int y4 = 2;
        public static int y5 = 13;
        public static int y6 = 14;
        public static int y9 = 7;
        public static int ya = 4;
        public static int yb = 15;
        public static int yc = 4;
        public static int yd = 26;
        public static int ye = 7;
        public static int yf = 12;
        public static int yg = 47;
        public static int yh = 20;
        public static int z = 24;
        public static int z0 = 7;
        public static int z2 = 51;
        public static int z3 = 103;
        public static int z4 = 3;
        public static int z5 = 14;
        public static int z6 = 15;
        public static int z7 = 0;
        public static int z8 = 0;
        public static int z9 = 8;
        public static int za = 5;
        public static int zb = 16;
        public static int zc = 5;
        public static int zd = 27;
        public static int ze = 8;
        public static int zf = 13;
        public static int zg = 48;
        public static int zh = 21;
        public static int[] a = new int[]{
                2130968666, 2130968673, 2130968674, 2130968958, 2130968959, 2130968960, 2130968961,
                2130968962, 2130968963, 2130969009, 2130969038, 2130969040, 2130969072, 2130969233, 2130969241,
                2130969248, 2130969249, 2130969253, 2130969273, 2130969330, 2130969491, 2130969654, 2130969737,
                2130969747, 2130969748, 2130969995, 2130969999, 2130970168, 2130970183
        };
        public static int[] E = new int[]{
                16842931
        };
        public static int[] G = new int[]{
                16843071
        };
        public static int[] I = new int[0];
        public static int[] J = new int[]{
                2130968666, 2130968673, 2130968873, 2130969233, 2130969999, 2130970183
        };
        public static int[] Q = new int[]{
                2130969117, 2130969295
        };
        public static int[] T = new int[]{
                16842994, 2130968754, 2130968757, 2130969480, 2130969481, 2130969644, 2130969857,
                2130969870
        };
        public static int[] c0 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static int[] j0 = new int[]{
                16842960, 16843161
        };
        public static int[] m0 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };
        public static int[] r0 = new int[]{
                16842964, 16843919, 16844096, 2130969072, 2130969118, 2130969465, 2130969466,
                2130969467, 2130969985
        };
        public static int[] B0 = new int[]{
                2130969976, 2130969977, 2130969981, 2130969982
        };
        public static int[] G0 = new int[]{
                2130969457, 2130969458, 2130969459
        };
        public static int[] K0 = new int[]{
                16843033, 2130969902, 2130970165, 2130970166
        };
        public static int[] P0 = new int[]{
                16843074, 2130970149, 2130970150, 2130970151
        };
        public static int[] U0 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        public static int[] c1 = new int[]{
                16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130969052,
                2130969053, 2130969054, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969076,
                2130969150, 2130969188, 2130969197, 2130969386, 2130969469, 2130970061, 2130970117
        };
        public static int[] z1 = new int[]{
                16842839, 16842926, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
                2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622,
                2130968623, 2130968624, 2130968625, 2130968630, 2130968632, 2130968633, 2130968634, 2130968635,
                2130968655, 2130968724, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968759,
                2130968760, 2130968818, 2130968830, 2130968886, 2130968887, 2130968888, 2130968890, 2130968891,
                2130968892, 2130968893, 2130968918, 2130968920, 2130968942, 2130968973, 2130969034, 2130969035,
                2130969036, 2130969042, 2130969047, 2130969065, 2130969066, 2130969069, 2130969070, 2130969071,
                2130969248, 2130969267, 2130969476, 2130969477, 2130969478, 2130969479, 2130969482, 2130969483,
                2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969700,
                2130969701, 2130969702, 2130969736, 2130969738, 2130969755, 2130969762, 2130969763, 2130969764,
                2130969806, 2130969807, 2130969812, 2130969813, 2130969893, 2130969894, 2130970024, 2130970084,
                2130970086, 2130970087, 2130970088, 2130970090, 2130970091, 2130970092, 2130970093, 2130970105,
                2130970106, 2130970223, 2130970224, 2130970226, 2130970227, 2130970294, 2130970332, 2130970333,
                2130970334, 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341
        };
        public static int[] X3 = new int[]{
                2130968631, 2130968675, 2130969072, 2130969136, 2130969137, 2130969138, 2130969139,
                2130969140, 2130969141, 2130969142, 2130969242, 2130969568, 2130969653, 2130969692, 2130969694,
                2130969695, 2130969774
        };
        public static int[] p4 = new int[]{
                16843072, 2130968948, 2130969324, 2130969826, 2130969834
        };
        public static int[] v4 = new int[]{
                16843039, 16843040, 16843840, 2130968675, 2130968706, 2130968707, 2130968708,
                2130968709, 2130968710, 2130968712, 2130968713, 2130968714, 2130968715, 2130969206, 2130969499,
                2130969500, 2130969501, 2130969692, 2130969694, 2130969695, 2130969699, 2130969826, 2130969834,
                2130969847
        };
        public static int[] U4 = new int[]{
                2130968636
        };
        public static int[] W4 = new int[]{
                16843071, 16843072, 2130968786, 2130968787, 2130968788, 2130968790, 2130968791,
                2130968792, 2130968964, 2130968965, 2130968967, 2130968968, 2130968970
        };
        public static int[] k5 = new int[]{
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968822,
                2130968823, 2130968827, 2130968828, 2130968831, 2130968832, 2130968833, 2130968835, 2130968836,
                2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968846, 2130968847, 2130968848,
                2130968850, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872,
                2130969091, 2130969239, 2130969254, 2130969258, 2130969784, 2130969826, 2130969834, 2130969853,
                2130970107, 2130970123
        };
        public static int[] b6 = new int[]{
                2130968821, 2130968842, 2130968843, 2130968844, 2130969818, 2130969871, 2130969872
        };
        public static int[] j6 = new int[]{
                2130969903, 2130969904, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912,
                2130969913, 2130969933, 2130969946, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953,
                2130969954, 2130969955, 2130969958
        };
        public static int[] C6 = new int[]{
                2130969903, 2130969904, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912,
                2130969913, 2130969922, 2130969933, 2130969946, 2130969949, 2130969950, 2130969951, 2130969953,
                2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960
        };
        public static int[] Z6 = new int[]{
                2130968877, 2130968878, 2130968879, 2130968971, 2130969120, 2130969121, 2130969122,
                2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969135, 2130969200, 2130969555,
                2130969800, 2130969802, 2130969986, 2130970168, 2130970170, 2130970172, 2130970179, 2130970182,
                2130970222
        };
        public static int[] y7 = new int[]{
                2130969395, 2130969396
        };
        public static int[] B7 = new int[]{
                16843173, 16843551, 16844359, 2130968637, 2130969381
        };
        public static int[] H7 = new int[]{
                16843015, 2130968751, 2130968761, 2130968762
        };
        public static int[] M7 = new int[]{
                2130969358, 2130969984
        };
        public static int[] P7 = new int[]{
                16842931, 2130969392, 2130969393, 2130969394, 2130969443, 2130969453, 2130969454
        };
        public static int[] X7 = new int[]{
                2130968650, 2130968651, 2130968698, 2130968885, 2130969056, 2130969205, 2130969892,
                2130970129
        };
        public static int[] g8 = new int[]{
                16842766, 2130968675, 2130968676, 2130968720, 2130969072, 2130969091, 2130969143,
                2130969144, 2130969239, 2130969252, 2130969554, 2130969746, 2130969784, 2130969826, 2130969834,
                2130969853, 2130970286
        };
        public static int[] y8 = new int[]{
                2130968704
        };
        public static int[] A8 = new int[]{
                2130969341, 2130969472
        };
        public static int[] D8 = new int[]{
                2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195
        };
        public static int[] L8 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969187, 2130969196, 2130969197,
                2130969198, 2130970259
        };
        public static int[] W8 = new int[]{
                16843017, 16843264, 2130969202
        };
        public static int[] a9 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };
        public static int[] n9 = new int[]{
                16843173, 16844052
        };
        public static int[] q9 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045, 2130969566,
                2130969851
        };
        public static int[] A9 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        public static int[] F9 = new int[]{
                16843436, 16843437
        };
        public static int[] I9 = new int[]{
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968675, 2130968676,
                2130968981, 2130969072, 2130969253, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260,
                2130969784, 2130969826, 2130969834, 2130969987, 2130969988, 2130970221
        };
        public static int[] fa = new int[]{
                16843237, 2130968789, 2130968822, 2130968824, 2130968825, 2130968826, 2130968827,
                2130969784, 2130969826, 2130969834, 2130969978, 2130969987, 2130969988
        };
        public static int[] ta = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static int[] Aa = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968606, 2130968626, 2130968628, 2130968638,
                2130968957, 2130969259, 2130969260, 2130969669, 2130969849, 2130970229
        };
        public static int[] Ya = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969745,
                2130969989
        };
        public static int[] ib = new int[]{
                16842931, 16842964, 16842973, 16843039, 2130968726, 2130969043, 2130969044,
                2130969062, 2130969072, 2130969232, 2130969321, 2130969323, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
                2130969340, 2130969344, 2130969346, 2130969348, 2130969349, 2130969567, 2130969826, 2130969834,
                2130969990, 2130969991, 2130969992, 2130969993, 2130970230
        };
        public static int[] Tb = new int[]{
                16843126, 16843465, 2130969689
        };
        public static int[] Xb = new int[]{
                2130969975
        };
        public static int[] Zb = new int[]{
                2130969691, 2130969698
        };
        public static int[] cc = new int[]{
                16842948, 16842987, 16842993, 2130969145, 2130969146, 2130969147, 2130969148,
                2130969149, 2130969391, 2130969775, 2130969890, 2130969961
        };
        public static int[] pc = new int[]{
                2130969298
        };
        public static int[] rc = new int[]{
                2130968711
        };
        public static int[] tc = new int[]{
                16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968641,
                2130968642, 2130968656, 2130968665, 2130968675, 2130968866, 2130968947, 2130969027, 2130969208,
                2130969232, 2130969240, 2130969261, 2130969388, 2130969752, 2130969753, 2130969803, 2130969804,
                2130969805, 2130969994, 2130970021, 2130970287, 2130970300
        };
        public static int[] Xc = new int[]{
                16842986, 16842987, 2130969903, 2130969905, 2130969906, 2130969907, 2130969914,
                2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969923, 2130969924,
                2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932,
                2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941,
                2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947
        };
        public static int[] Jd = new int[]{
                2130969460, 2130969461
        };
        public static int[] Md = new int[]{
                2130969887, 2130969888, 2130969889
        };
        public static int[] Qd = new int[]{
                16843039, 2130968627, 2130968644, 2130968672, 2130968675, 2130968676, 2130969072,
                2130969550, 2130969826, 2130969834
        };
        public static int[] be = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130969737
        };
        public static int[] he = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static int[] oe = new int[]{
                16843161
        };
        public static int[] qe = new int[]{
                16843044, 16843045, 16843074, 2130969856, 2130969896, 2130970022, 2130970023,
                2130970025, 2130970141, 2130970142, 2130970143, 2130970236, 2130970248, 2130970249
        };
        public static int[] Fe = new int[]{
                16842754, 16842994, 16843087
        };
        public static int[] Je = new int[]{
                2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032,
                2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040,
                2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970049,
                2130970050, 2130970052, 2130970053, 2130970054
        };
        public static int[] lf = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969188, 2130969197, 2130970061, 2130970117
        };
        public static int[] Cf = new int[]{
                16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968734,
                2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742,
                2130968743, 2130968744, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
                2130969000, 2130969001, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
                2130969084, 2130969085, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
                2130969101, 2130969102, 2130969119, 2130969234, 2130969235, 2130969236, 2130969237, 2130969244,
                2130969245, 2130969246, 2130969247, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707,
                2130969721, 2130969722, 2130969723, 2130969742, 2130969743, 2130969744, 2130969826, 2130969834,
                2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130970017,
                2130970018, 2130970019
        };
        public static int[] Zg = new int[]{
                16842804, 2130969089, 2130969090
        };
        public static int[] dh = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842927, 16843072, 16843105,
                16843106, 16843107, 16843108, 2130968752, 2130968874, 2130968875, 2130968958, 2130968959, 2130968960,
                2130968961, 2130968962, 2130968963, 2130969491, 2130969493, 2130969551, 2130969567, 2130969651,
                2130969652, 2130969737, 2130969995, 2130969997, 2130969998, 2130970061, 2130970168, 2130970173,
                2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970180, 2130970181
        };
        public static int[] Sh = new int[]{
                16842752, 16842970, 2130969693, 2130969696, 2130970128
        };
        public static int[] Yh = new int[]{
                16842964, 2130968675, 2130968676
        };
        public static int[] ci = new int[]{
                16842960, 16842994, 16842995
        };

        private styleable() {
        }
    }
}
