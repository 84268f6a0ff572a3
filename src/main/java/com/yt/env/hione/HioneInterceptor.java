/*
 * Rewrites the URL of every outgoing request through a pluggable Strategy, then continues the
 * OkHttp chain with the rewritten request. The default strategy acts only in the dev environment
 * with a non-empty token, putting the token in the path segment after "/process/". The main method
 * prints sample rewrites made by a standalone copy of the same rule.
 */
package com.yt.env.hione;

import android.text.TextUtils;

import com.yt.env.EnvHelper;
import com.yt.env.IEnv;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HioneInterceptor implements Interceptor {

    private final Strategy strategy;

    public interface Strategy {
        String process(String url);
    }

    public HioneInterceptor() {
        this(new DefaultStrategy());
    }

    public HioneInterceptor(Strategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the URL changes; method, headers and body are carried over by newBuilder.
        Request request = chain.request();
        String url = request.url().toString();
        String newUrl = strategy.process(url);
        Request.Builder requestBuilder = request.newBuilder();
        request = requestBuilder.url(newUrl).build();
        return chain.proceed(request);
    }

    public static class DefaultStrategy implements Strategy {
        @Override
        public String process(String url) {
            IEnv envUtil = EnvHelper.getInstance().getEnvUtil();
            String token = envUtil.getHiOneToken();
            if (EnvHelper.getInstance().isDev()) {
                if (!TextUtils.isEmpty(token)) {
                    // Appends a slash so the token forms a whole path segment, e.g. "abc" becomes
                    // "abc/".
                    token = token + (token.endsWith("/") ? "" : "/");
                    String baseUrlStr = envUtil.getBaseUrl();
                    // Checks whether the base URL has a segment between "/process/" and the next
                    // slash; the lazy ".*?" makes the match stop at the first following slash.
                    if (baseUrlStr.matches(".*\\/process\\/.*?\\/.*")) {
                        // Replaces every "/process/<segment>/" with the token, e.g.
                        // ".../process/master/1.0.0/x" with token "abc/" becomes
                        // ".../process/abc/1.0.0/x"; the token is used as a regex replacement
                        // string, so "$" or "\" in it are treated specially.
                        url = url.replaceAll("\\/process\\/.*?\\/", "/process/" + token);
                    } else {
                        // Literal insert with no segment removed: ".../process/1.0.0/x" becomes
                        // ".../process/abc/1.0.0/x".
                        url = url.replace("/process/", "/process/" + token);
                    }
                }
            }
            return url;
        }
    }

    public static void main(String[] args) {

        System.out.println(replace("http://test.api.example/process/", "http://test.api.example/process/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/", "http://test.api.example/process/test/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/", "http://test.api.example/process/master/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/", "http://test.api.example/process/hione3110/1.0.0/adsf"));

        System.out.println(replace("http://test.api.example/process/test/", "http://test.api.example/process/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/test/", "http://test.api.example/process/test/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/test/", "http://test.api.example/process/master/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/test/", "http://test.api.example/process/hione3110/1.0.0/adsf"));
        System.out.println(replace("http://test.api.example/process/test/", "http://daily.api.example/graphql/test/123aldfjkl"));
    }

    /**
     * Same rule as DefaultStrategy with a fixed segment and no environment or token check; a URL
     * without "/process/" comes back unchanged, as in the last sample above.
     */
    private static String replace(String baseUrlStr, String url) {
        return baseUrlStr.matches(".*\\/process\\/(.*?)\\/.*") ? url.replaceAll("\\/process\\/(.*?)\\/", "/process/" + "hionecrm123/")
                : url.replaceAll("/process/", "/process/" + "hionecrm123/");
    }

}
