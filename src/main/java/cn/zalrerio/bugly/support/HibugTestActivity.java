/*
 * Test screen with two buttons that crash the app on purpose. One crashes through a Java exception
 * thrown in the click handler, the other through Bugly's native test crash.
 */
package cn.zalrerio.bugly.support;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalrerio.codeless.agent.PluginAgent;

public class HibugTestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hibug_test);
        findViewById(R.id.testJavaCrash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PluginAgent is told about the click first, because nothing after the throw runs.
                PluginAgent.onClick(v);
                throw new NullPointerException("Test Java Crash");
            }
        });
        findViewById(R.id.testNativeCrash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                CrashReport.testNativeCrash();
            }
        });
        PluginAgent.onActivityCreate(this);
    }
}
