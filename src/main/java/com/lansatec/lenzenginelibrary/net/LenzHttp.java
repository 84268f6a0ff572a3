/*
 * Sends asynchronous GET and POST requests through one shared OkHttp client and delivers each
 * outcome to a ResponseJsonParser on the thread that owns the static Handler. OkHttp invokes the
 * Callback on its own worker thread. handleResponse reads the body there, then posts the JSON
 * unpacking and the success or failure call onto the Handler. The response envelope must carry a
 * retStatus object, and retData reaches the parser only when retCode is accepted. Every failure
 * path reports a LenzException with code 2000, and shutDown drops pending posted callbacks and
 * cancels the last enqueued call.
 */
package com.lansatec.lenzenginelibrary.net;

import android.os.Handler;
import android.text.TextUtils;

import com.lansatec.lenzenginelibrary.bean.parser.ResponseJsonParser;
import com.lansatec.lenzenginelibrary.exception.LenzException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LenzHttp {

    /**
     * Holds only the most recently enqueued call; each doGet or doPost overwrites it, so shutDown
     * can cancel just that one.
     */
    private Call mCall;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * triggers getInstance; that thread needs a Looper, and all parser callbacks run on it.
     */
    private static Handler mHandler = new Handler();

    /**
     * Each timeout is 30 seconds; TLS goes through SSLSocketFactoryCompat using the same trust
     * manager that checks server certificates.
     */
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .sslSocketFactory(getSSLSocketFactory(), trustAllCert)
            .build();

    private LenzHttp() {
    }

    public static LenzHttp getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * INSTANCE is built when getInstance first touches this holder class, and class initialization
     * guarantees that construction happens once.
     */
    private static class SingletonHolder {
        private static final LenzHttp INSTANCE = new LenzHttp();
    }


    // Delegates to the platform's default trust manager so that certificates are verified.
    final static X509TrustManager trustAllCert =
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        defaultTrustManager().checkClientTrusted(chain, authType);
                    } catch (CertificateException e) {
                        // Verification failures are rethrown unchanged; only setup errors, such as
                        // a missing algorithm, are wrapped in a CertificateException below.
                        throw e;
                    } catch (GeneralSecurityException e) {
                        throw new CertificateException(e);
                    }
                }

                @Override
                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        defaultTrustManager().checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        throw e;
                    } catch (GeneralSecurityException e) {
                        throw new CertificateException(e);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    try {
                        return defaultTrustManager().getAcceptedIssuers();
                    } catch (GeneralSecurityException e) {
                        // getAcceptedIssuers cannot throw checked exceptions, so if the default
                        // manager cannot be built it reports an empty array instead.
                        return new X509Certificate[0];
                    }
                }
            };

    /**
     * Builds a fresh factory on every call; initializing it with a null KeyStore loads the
     * platform's default trust anchors, and the first X509TrustManager it offers is returned.
     */
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No default X509TrustManager");
    }

    private static SSLSocketFactoryCompat getSSLSocketFactory() {
        return new SSLSocketFactoryCompat(trustAllCert);
    }

    public void doGet(String url, final ResponseJsonParser resultJsonParser) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        mCall = okHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls onFailure on a worker thread, so the failure is posted to mHandler
                // to reach the parser on the handler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultJsonParser != null) {
                            resultJsonParser.onFailure(new LenzException(2000, e.getMessage()));
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(response, resultJsonParser);
            }
        });

    }

    public void doPost(String url, String json, final ResponseJsonParser resultJsonParser) {

        MediaType JSON = MediaType.parse("text/x-markdown; charset=utf-8");
        Request request = new Request.Builder()
                .tag(new Date())
                .url(url)
                .post(RequestBody.create(JSON, json))
                .build();


        mCall = okHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(response, resultJsonParser);
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultJsonParser != null) {
                            resultJsonParser.onFailure(new LenzException(2000, e.getMessage()));
                        }
                    }
                });
            }
        });
    }


    /**
     * Runs on OkHttp's worker thread, so the blocking body read happens here, while JSON unpacking
     * and every parser call are posted to mHandler.
     */
    private void handleResponse(Response response, final ResponseJsonParser resultJsonParser) {

        // Any status outside 200-299 closes the body unread and reports a failure.
        if (!response.isSuccessful()) {
            response.close();
            onException(new Exception("isSuccessful is false"), resultJsonParser);
            return;
        }

        String strResult;

        try {
            // string() reads the whole body and closes it, so this path needs no explicit close.
            strResult = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            onException(e, resultJsonParser);
            return;
        }

        // An empty or null body counts as a failure before any JSON parsing.
        if (TextUtils.isEmpty(strResult)) {
            onException(new Exception("response is empty......"), resultJsonParser);
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(strResult);
                    // If retStatus is absent, optJSONObject returns null and the next line throws,
                    // which the catch below reports as a failure.
                    JSONObject retStatus = obj.optJSONObject("retStatus");
                    String retCode = retStatus.optString("retCode");
                    String errMsg = retStatus.optString("errMsg");

                    // Both "0" and "-13005" count as success; for example,
                    // {"retStatus":{"retCode":"7","errMsg":"bad"}} yields onFailure with
                    // LenzException(2000, "bad"), and retData is never read.
                    if (!TextUtils.equals(retCode, "0") && !TextUtils.equals(retCode, "-13005")) {
                        if (resultJsonParser != null) {
                            resultJsonParser.onFailure(new LenzException(2000, errMsg));
                        }
                    } else {
                        JSONObject retData = obj.optJSONObject("retData");
                        if (resultJsonParser != null) {
                            resultJsonParser.onSuccess(resultJsonParser.parseObject(retData));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This code is already on the handler thread, so onException posts again and
                    // the failure arrives one message later.
                    onException(e, resultJsonParser);
                }
            }
        });

    }

    private void onException(final Exception e, final ResponseJsonParser resultJsonParser) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultJsonParser != null) {
                    resultJsonParser.onFailure(new LenzException(2000, e.getMessage()));
                }
            }
        });

        final StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
    }


    public void shutDown() {
        // Clears every pending post on the shared static handler, so queued results for any
        // request are dropped, not only those of the last call.
        mHandler.removeCallbacksAndMessages(null);
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
            mCall = null;
        }

    }


}
