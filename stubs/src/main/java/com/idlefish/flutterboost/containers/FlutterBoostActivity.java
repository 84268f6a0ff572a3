// Stand-in for FlutterBoost (the Flutter engine it hosts is not built here): the Flutter page container; with no engine to draw it shows which page was asked for.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostActivity extends Activity {
    private FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = FlutterBoost.instance().getEngine();
        if (engine == null) engine = new FlutterEngine(this);
        configureFlutterEngine(engine);
        // FlutterBoost's container shows the engine's Flutter view, but this page is one centred
        // TextView naming the requested url.
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText("Flutter page: " + getUrl());
        setContentView(page);
    }

    public String getUrl() {
        String url = getIntent().getStringExtra("url");
        return url == null ? "" : url;
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
        private boolean destroyEngineWithActivity;
        private String uniqueId, url;
        private HashMap<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            backgroundMode = mode.name();
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            destroyEngineWithActivity = destroy;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("background_mode", backgroundMode)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("unique_id", uniqueId)
                    .putExtra("url", url)
                    .putExtra("url_param", (Serializable) urlParams);
        }
    }
}
