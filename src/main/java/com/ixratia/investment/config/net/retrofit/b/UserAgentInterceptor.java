/*
 * Rewrites each outgoing request's User-Agent as the stored UA string plus a token derived from
 * the current time, and adds the user's cookie when one is stored. One lazily created instance is
 * shared, and OKHttpFactory sets its UA string once when building the client.
 */
package com.ixratia.investment.config.net.retrofit.b;

import android.text.TextUtils;

import com.ixratia.investment.utils.DjptTokenCipher;
import com.ixratia.investment.utils.UserManager;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加UA
 */
public final class UserAgentInterceptor implements Interceptor {

  private static final String userAgentHeader = "User-Agent";
  private static final String cookieHeader = "Cookie";
  private static final String endpointHeader = "endpoint";

  private String userAgent;

  static UserAgentInterceptor instance;

  private UserAgentInterceptor() {
  }

  /**
   * This is epoch milliseconds; the locale does not change the value.
   */
  private static String currentTimestamp() {
    return String.valueOf(Calendar.getInstance(Locale.CHINA).getTime().getTime());
  }

  public static UserAgentInterceptor getInstace() {
    if (instance == null) {
      synchronized (UserAgentInterceptor.class) {
        if (instance == null) {
          instance = new UserAgentInterceptor();
        }
      }
    }
    return instance;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    String headerCookie = UserManager.getInstance().getHeaderCookie();
    String timestamp = currentTimestamp();
    String djpttoken = "";
    // If token generation throws, the suffix stays empty and the header carries only the UA
    // string.
    try {
      djpttoken = " djpttoken/" + DjptTokenCipher.getDjptToken(timestamp);
    } catch (Exception ignored) {
    }
    // Removing first leaves the request with a single User-Agent instead of a second one beside
    // the original.
    Request.Builder requestBuilder = originalRequest.newBuilder()
        .removeHeader(userAgentHeader)
        .addHeader(userAgentHeader, userAgent + djpttoken);
    if (!TextUtils.isEmpty(headerCookie)) {
      requestBuilder.addHeader(cookieHeader, headerCookie).build();
    }
    Request request = requestBuilder.build();
    return chain.proceed(request);
  }

  public UserAgentInterceptor setUserAgent(String userAgent) {
    this.userAgent = userAgent;
    return this;
  }
}
