/*
 * Contract for one start-up step that configures part of the app from the Application.
 */
package com.yt.crm.base.application;

import android.app.Application;

public interface AppBuilderImpl {

    void build(Application context);
}
