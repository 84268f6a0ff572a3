package com.zalrerio.config;

import com.yt.env.EnvHelper;
import com.yt.env.IEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The environment config: IEnv getters read the {dev,pre,online}_ resources. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {
    private static final String SERVER = "http://api.mall.example/";

    @Test
    public void envFactory_readsTheResourcesOfEachEnvironment() {
        // the app's own path: EnvHelper's factory builds EnvDev/EnvPre/EnvRelease over Configuration.env
        IEnv dev = new EnvHelper.Factory().create(IEnv.FLAVOR_DEV);
        IEnv pre = new EnvHelper.Factory().create(IEnv.FLAVOR_PRE);
        IEnv online = new EnvHelper.Factory().create(IEnv.FLAVOR_ONLINE);
        assertEquals(2, dev.getMode());
        assertEquals(1, pre.getMode());
        assertEquals(0, online.getMode());
        assertEquals(SERVER, dev.getBaseUrl());
        assertEquals("http://api.shop.example/config/1.0.0/polling/", online.getConfigUrl());
        assertEquals("pre", pre.getHiOneToken());
        // dev appends its hi-one token to the GraphQL url
        assertEquals(SERVER + "dev", dev.getGraphQLUrl());
    }

    @Test
    public void proxy_missingNamesAndOtherTypes() {
        IEnv unknown = Configuration.env("nosuch", IEnv.class);
        assertEquals("", unknown.getBaseUrl());
        assertEquals(0, unknown.getMode());
        // a method with a parameter resolves by its name too
        assertEquals(SERVER, Configuration.env("online", IEnv.class).getExtUrl("any"));
        try {
            Configuration.env("dev", String.class);
            fail("a class is refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
