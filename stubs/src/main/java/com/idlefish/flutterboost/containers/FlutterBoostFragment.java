// Stand-in for FlutterBoost (the Flutter engine it hosts is not built here): a Flutter page in a fragment; with no engine to draw it shows which page was asked for.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoostFragment extends Fragment {
    private FlutterEngine engine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        engine = FlutterBoost.instance().getEngine();
        if (engine == null) engine = new FlutterEngine(context);
        configureFlutterEngine(engine);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        String url = getArguments() == null ? null : getArguments().getString("url");
        page.setText("Flutter page: " + (url == null ? "" : url));
        return page;
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }
}
