/*
 * Shows a diagnostics screen with the company id, library version, environment, build type,
 * AndroidX setting and the current camera and storage permission states. Values come from
 * LenzEngine, ServiceConfig and BuildConfig and are formatted into string resources once, when the
 * activity is created.
 */
package com.lansatec.lenzenginelibrary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lansatec.lenzenginelibrary.engine.LenzEngine;

public class TransferInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Intent intent = getIntent();
        // Defaults to true when there is no intent or the extra is absent, which shows the company
        // id in full.
        boolean info_provide_trax =
                intent != null ? intent.getBooleanExtra("info_provide_trax",true) : true;
        TextView tvCompany = findViewById(R.id.tv_company);
        TextView tvVersion = findViewById(R.id.tv_version);
        TextView tvVersionCode = findViewById(R.id.tv_version_code);
        TextView tvEnv = findViewById(R.id.tv_env);
        TextView tvRelease = findViewById(R.id.tv_release);
        TextView tvCompile = findViewById(R.id.tv_compile);
        TextView tvAndroidX = findViewById(R.id.tv_android_x);
        TextView tvCameraPermission = findViewById(R.id.tv_camera_permission);
        TextView tvWritePermission = findViewById(R.id.tv_write_permission);
        // An empty id shows its own message whatever the flag; otherwise a false flag masks the
        // id. Example: id set and extra false gives the invisible text.
        tvCompany.setText(getString(R.string.string_current_company,
                TextUtils.isEmpty(LenzEngine.getInstance().getCompanyId()) ? "CompanyId is empty" : (info_provide_trax ? LenzEngine.getInstance().getCompanyId() : "*****(invisible)")));
        tvVersion.setText(getString(R.string.string_current_version, ServiceConfig.VERSION_NAME));
        tvVersionCode.setText(getString(R.string.string_current_version_code, ServiceConfig.VERSION_CODE));
        // A debug environment reads as preEnv, any other as onLine.
        tvEnv.setText(getString(R.string.string_current_env, !LenzEngine.getInstance().checkDebugEnvModel()?"onLine":"preEnv"));
        tvRelease.setText(getString(R.string.string_current_release, BuildConfig.BUILD_TYPE));
        tvCompile.setText(getString(R.string.string_current_compile, "lenzEngine-aar"));
        tvAndroidX.setText(getString(R.string.string_current_android_x_config, String.valueOf(ServiceConfig.ANDROID_X_ENABLED)));
        // Permissions are read once here, so granting one while the screen is open is not shown
        // until the activity is recreated.
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tvWritePermission.setText(getString(R.string.string_write_permission, (writePermission != PackageManager.PERMISSION_GRANTED ? "denied" : "granted")));
        tvCameraPermission.setText(getString(R.string.string_camera_permission, ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));
    }
}
