/*
 * Integer result codes as public constants, each named after its own value, so a name carries
 * nothing beyond its number. The values fall into runs: a few standalone codes including negatives
 * and very large numbers, a run from 1002 to 1278 with gaps, two ten-digit codes, a run from 6001
 * to 6042, and a small group from 2004 to 3004. Every constant is a static final int initialised
 * from a literal, so it is a compile-time constant.
 */
package com.ixratia.investment.event;

/**
 * code类型
 */
public class ResultCode {

    /**
     * As compile-time constants these values are copied into the classes that use them, so
     * changing a number here only takes effect in callers once they are recompiled.
     */
    public static final int CODE_403 = 403;
    public static final int CODE_667 = 667;
    public static final int CODE_668 = 668;
    /**
     * Negative codes are ordinary int values and compare with == like the positive ones.
     */
    public static final int CODE_NEG103 = -103;
    public static final int CODE_NEG101 = -101;
    public static final int CODE_3333 = 3333;
    public static final int CODE_4032 = 4032;
    public static final int CODE_66666 = 66666;
    public static final int CODE_88888 = 88888;
    /**
     * Still within int range, whose maximum is 2147483647, so no long is needed. 1999000000 below
     * also fits.
     */
    public static final int CODE_400000003 = 400000003;
    public static final int CODE_1999000000 = 1999000000;

    /**
     * Start of the 1000s run. Numbers are skipped wherever no constant is declared, for example
     * 1005 and 1008.
     */
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1012 = 1012;
    public static final int CODE_1013 = 1013;
    public static final int CODE_1014 = 1014;

    public static final int CODE_1018 = 1018;
    public static final int CODE_1019 = 1019;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1021 = 1021;
    public static final int CODE_1022 = 1022;
    public static final int CODE_1026 = 1026;
    public static final int CODE_1027 = 1027;
    public static final int CODE_1028 = 1028;
    public static final int CODE_1030 = 1030;
    public static final int CODE_1032 = 1032;
    public static final int CODE_1034 = 1034;
    public static final int CODE_1037 = 1037;
    public static final int CODE_1038 = 1038;
    public static final int CODE_1040 = 1040;
    public static final int CODE_1041 = 1041;
    public static final int CODE_1044 = 1044;
    public static final int CODE_1045 = 1045;
    public static final int CODE_1048 = 1048;
    public static final int CODE_1049 = 1049;
    public static final int CODE_1050 = 1050;
    public static final int CODE_1052 = 1052;
    public static final int CODE_1053 = 1053;
    public static final int CODE_1054 = 1054;
    public static final int CODE_1057 = 1057;
    public static final int CODE_1058 = 1058;
    public static final int CODE_1060 = 1060;
    public static final int CODE_1063 = 1063;
    public static final int CODE_1066 = 1066;
    public static final int CODE_1067 = 1067;
    public static final int CODE_1068 = 1068;
    public static final int CODE_1069 = 1069;
    public static final int CODE_1070 = 1070;

    /**
     * The 1000s run continues in blocks separated only by blank lines. The blank lines carry no
     * meaning in the code.
     */
    public static final int CODE_1071 = 1071;
    public static final int CODE_1072 = 1072;
    public static final int CODE_1074 = 1074;
    public static final int CODE_1075 = 1075;
    public static final int CODE_1076 = 1076;
    public static final int CODE_1077 = 1077;
    public static final int CODE_1078 = 1078;
    public static final int CODE_1079 = 1079;
    public static final int CODE_1082 = 1082;
    public static final int CODE_1083 = 1083;
    public static final int CODE_1084 = 1084;
    public static final int CODE_1085 = 1085;
    public static final int CODE_1086 = 1086;
    public static final int CODE_1087 = 1087;
    public static final int CODE_1088 = 1088;

    public static final int CODE_1089 = 1089;
    public static final int CODE_1090 = 1090;
    public static final int CODE_1091 = 1091;
    public static final int CODE_1092 = 1092;

    public static final int CODE_1093 = 1093;
    public static final int CODE_1094 = 1094;

    public static final int CODE_1095 = 1095;
    public static final int CODE_1096 = 1096;
    public static final int CODE_1098 = 1098;
    public static final int CODE_1100 = 1100;

    public static final int CODE_1103 = 1103;
    public static final int CODE_1104 = 1104;
    public static final int CODE_1105 = 1105;

    public static final int CODE_1107 = 1107;

    public static final int CODE_1108 = 1108;
    public static final int CODE_1109 = 1109;
    public static final int CODE_1111 = 1111;
    public static final int CODE_1112 = 1112;
    public static final int CODE_1113 = 1113;
    public static final int CODE_1114 = 1114;
    public static final int CODE_1115 = 1115;
    public static final int CODE_1116 = 1116;
    public static final int CODE_1117 = 1117;
    public static final int CODE_1120 = 1120;
    public static final int CODE_1121 = 1121;
    public static final int CODE_1124 = 1124;
    public static final int CODE_1127 = 1127;
    public static final int CODE_1128 = 1128;
    public static final int CODE_1129 = 1129;
    public static final int CODE_1130 = 1130;
    public static final int CODE_1132 = 1132;
    public static final int CODE_1133 = 1133;
    public static final int CODE_1135 = 1135;
    public static final int CODE_1136 = 1136;
    public static final int CODE_1137 = 1137;
    public static final int CODE_1138 = 1138;
    public static final int CODE_1139 = 1139;
    /**
     * After 1139 the sequence jumps to 1201, then resumes from 1204 up to 1278 with a few gaps.
     */
    public static final int CODE_1201 = 1201;

    public static final int CODE_1204 = 1204;
    public static final int CODE_1206 = 1206;
    public static final int CODE_1207 = 1207;
    public static final int CODE_1208 = 1208;
    public static final int CODE_1209 = 1209;
    public static final int CODE_1210 = 1210;
    public static final int CODE_1212 = 1212;
    public static final int CODE_1213 = 1213;
    public static final int CODE_1214 = 1214;
    public static final int CODE_1215 = 1215;
    public static final int CODE_1216 = 1216;
    public static final int CODE_1217 = 1217;
    public static final int CODE_1218 = 1218;
    public static final int CODE_1219 = 1219;
    public static final int CODE_1220 = 1220;
    public static final int CODE_1221 = 1221;
    public static final int CODE_1222 = 1222;
    public static final int CODE_1223 = 1223;
    public static final int CODE_1224 = 1224;
    public static final int CODE_1225 = 1225;
    public static final int CODE_1226 = 1226;
    public static final int CODE_1228 = 1228;
    public static final int CODE_1229 = 1229;
    public static final int CODE_1230 = 1230;
    public static final int CODE_1231 = 1231;
    public static final int CODE_1232 = 1232;
    public static final int CODE_1233 = 1233;
    public static final int CODE_1235 = 1235;
    public static final int CODE_1236 = 1236;
    public static final int CODE_1237 = 1237;
    public static final int CODE_1238 = 1238;
    public static final int CODE_1239 = 1239;
    public static final int CODE_1242 = 1242;
    public static final int CODE_1243 = 1243;
    public static final int CODE_1244 = 1244;
    public static final int CODE_1245 = 1245;
    public static final int CODE_1246 = 1246;
    public static final int CODE_1247 = 1247;
    public static final int CODE_1248 = 1248;
    public static final int CODE_1249 = 1249;
    public static final int CODE_1250 = 1250;
    public static final int CODE_1251 = 1251;
    public static final int CODE_1252 = 1252;
    public static final int CODE_1253 = 1253;
    public static final int CODE_1254 = 1254;
    public static final int CODE_1255 = 1255;
    public static final int CODE_1256 = 1256;
    public static final int CODE_1257 = 1257;
    public static final int CODE_1258 = 1258;
    public static final int CODE_1259 = 1259;
    public static final int CODE_1260 = 1260;
    public static final int CODE_1261 = 1261;
    public static final int CODE_1262 = 1262;
    public static final int CODE_1263 = 1263;
    public static final int CODE_1264 = 1264;
    public static final int CODE_1265 = 1265;
    public static final int CODE_1266 = 1266;
    public static final int CODE_1267 = 1267;
    public static final int CODE_1268 = 1268;
    public static final int CODE_1270 = 1270;
    public static final int CODE_1271 = 1271;
    public static final int CODE_1272 = 1272;
    public static final int CODE_1273 = 1273;
    public static final int CODE_1274 = 1274;
    public static final int CODE_1275 = 1275;
    public static final int CODE_1276 = 1276;
    public static final int CODE_1277 = 1277;
    public static final int CODE_1278 = 1278;



    /**
     * Ten-digit codes. 1001002001 and 1001002002 both fit in an int.
     */
    public static final int CODE_1001002001 = 1001002001;
    public static final int CODE_1001002002 = 1001002002;

    /**
     * Run of 6000s codes. 6007 and 6011 to 6019 are not declared.
     */
    public static final int CODE_6001 = 6001;
    public static final int CODE_6002 = 6002;
    public static final int CODE_6003 = 6003;
    public static final int CODE_6004 = 6004;
    public static final int CODE_6005 = 6005;
    public static final int CODE_6006 = 6006;
    public static final int CODE_6008 = 6008;
    public static final int CODE_6009 = 6009;
    public static final int CODE_6010 = 6010;
    public static final int CODE_6020 = 6020;
    public static final int CODE_6021 = 6021;
    public static final int CODE_6022 = 6022;
    public static final int CODE_6023 = 6023;
    public static final int CODE_6024 = 6024;
    public static final int CODE_6025 = 6025;
    public static final int CODE_6026 = 6026;
    /**
     * Holds the same value as CODE_6026, so a comparison treats the two as equal. The two names
     * cannot both be case labels in one switch, because Java rejects duplicate case values.
     */
    public static final int CODE_6026_ALT = 6026;
    public static final int CODE_6027 = 6027;
    public static final int CODE_6028 = 6028;
    public static final int CODE_6029 = 6029;
    public static final int CODE_6030 = 6030;
    public static final int CODE_6031 = 6031;
    public static final int CODE_6032 = 6032;
    public static final int CODE_6033 = 6033;
    public static final int CODE_6034 = 6034;
    public static final int CODE_6035 = 6035;
    public static final int CODE_6036 = 6036;
    public static final int CODE_6038 = 6038;
    public static final int CODE_6039 = 6039;
    public static final int CODE_6040 = 6040;
    public static final int CODE_6041 = 6041;
    public static final int CODE_6042 = 6042;

    /**
     * These codes are declared after the 6000s, so the order in the file is not numeric order.
     */
    public static final int CODE_2004 = 2004;
    public static final int CODE_2005 = 2005;
    public static final int CODE_2006 = 2006;
    public static final int CODE_3004 = 3004;

}
