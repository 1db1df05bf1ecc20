package com.ixratia.investment.utils;

import java.util.List;

/**
 * Notes shown for the paid services: the refresh and highlight ("light") packages use the rule
 * lists kept in AppConstants.
 */
public class PayConstants {

    public static final List<String> REFRESH_FEATURES = AppConstants.REFRESH_RULES;
    public static final List<String> LIGHT_FEATURES = AppConstants.HIGHLIGHT_RULES;
}
