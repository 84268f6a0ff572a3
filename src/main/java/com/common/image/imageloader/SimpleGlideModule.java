package com.common.image.imageloader;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

// Registers the module so Glide generates the GlideApp API
@GlideModule
public final class SimpleGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Keeps Glide's default builder options; only registers the generated API.
        super.applyOptions(context, builder);
    }
}
