package com.ixratia.investment.app;

/**
 * Values are not unique. REQUEST_NONE and REQUEST_ZERO are both 0, STATE_ONE and STATE_ONE_ALT are
 * both 1, and TYPE_TWENTY and TYPE_TWENTY_A are both 20. Two equal constants in one switch fail to
 * compile as duplicate case labels, and a received code cannot tell them apart.
 */
public interface RequestCodes {
    int CODE_100 = 100;
    int CODE_101 = 101;
    int CODE_102 = 102;
    int RESULT_CODE_103 = 103;
    int RESULT_CODE_104 = 104;
    int RESULT_CODE_105 = 105;
    int REQUEST_NONE = 0;
    int REQUEST_ONE = 1;
    int REQUEST_FOUR = 4;
    int REQUEST_FIVE = 5;
    int REQUEST_SIX = 6;
    int REQUEST_SEVEN = 7;
    int REQUEST_EIGHT = 8;
    int REQUEST_NINE = 9;
    int REQUEST_TEN = 10;
    int REQUEST_ELEVEN = 11;
    int REQUEST_TWELVE = 12;
    int REQUEST_THIRTEEN = 13;
    int REQUEST_FOURTEEN = 14;
    int REQUEST_FIFTEEN = 15;
    int REQUEST_SIXTEEN = 16;
    int REQUEST_SEVENTEEN = 17;
    int REQUEST_EIGHTEEN = 18;
    int REQUEST_NINETEEN = 19;
    int REQUEST_TWENTY = 20;
    int REQUEST_TWENTY_ONE = 21;
    int REQUEST_TWENTY_TWO = 22;
    int REQUEST_TWENTY_THREE = 23;
    int REQUEST_ZERO = 0;
    /**
     * EVENT_ constants alternate with small state-style values line by line. Only the values carry
     * meaning, not the order.
     */
    int EVENT_1001 = 1001;
    int STATE_ONE = 1;
    int EVENT_1002 = 1002;
    int STATE_TWO = 2;
    int EVENT_1003 = 1003;
    int STATE_THREE = 3;
    int EVENT_1004 = 1004;
    int STATE_FOUR = 4;
    int EVENT_1005 = 1005;
    int STATE_FIVE = 5;
    int EVENT_1006 = 1006;
    int STATE_ZERO = 0;
    int EVENT_1007 = 1007;
    int STATE_ONE_ALT = 1;
    int EVENT_1008 = 1008;
    int STATE_TWO_ALT = 2;
    int EVENT_1010 = 1010;
    int STATE_THREE_ALT = 3;
    int EVENT_1011 = 1011;
    int STATE_FOUR_ALT = 4;
    int EVENT_1012 = 1012;
    int STATE_FIVE_ALT = 5;
    int EVENT_1013 = 1013;
    int PHASE_ONE = 1;
    int EVENT_1014 = 1014;
    int PHASE_TWO = 2;
    int EVENT_1015 = 1015;
    int PHASE_THREE = 3;
    int EVENT_1016 = 1016;
    int PHASE_FOUR = 4;
    int EVENT_1017 = 1017;
    int KIND_ONE = 1;
    int EVENT_1018 = 1018;
    int KIND_TWO = 2;
    int EVENT_1019 = 1019;
    int TYPE_TWENTY = 20;
    int EVENT_2001 = 2001;
    int TYPE_TWENTY_ALT = 21;
    int EVENT_2002 = 2002;
    int TYPE_TWENTY_ALT2 = 22;
    int EVENT_2003 = 2003;
    int TYPE_TWENTY_A = 20;
    int TYPE_TWENTY_ONE_A = 21;
}
