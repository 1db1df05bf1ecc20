// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SensorsDataInstrumented {
}
