package com.yt.env;

import android.app.Application;

import com.galrovex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The environment the app runs against: the URLs it reads from EnvHelper, as the app's start sets it up. */
@RunWith(RobolectricTestRunner.class)
public class EnvHelperTest {

    @Test
    public void releaseEnvServesTheEnvServerUrls_inTheChosenScheme_andIgnoresAStoredEnv() {
        Application app = RuntimeEnvironment.getApplication();
        String server = app.getString(R.string.zalrerio_env_server);        // http://host:port/
        String hostPart = server.substring(server.indexOf("//"));
        // a stored env (the login screen's env switch) does not move the release build off online
        EnvHelper.getInstance().setEnv(IEnv.FLAVOR_DEV);
        EnvHelper env = EnvHelper.getInstance();
        assertTrue(env.isOnline());
        assertFalse(env.isDev());
        IEnv urls = env.getEnvUtil();
        assertEquals(0, urls.getMode());
        // base and H5 urls (each its own host) take the helper's scheme (https unless set), the others stay as configured
        assertEquals("https:" + hostPart, urls.getBaseUrl());
        String h5 = app.getString(R.string.zalrerio_env_h5);
        assertEquals("https:" + h5.substring(h5.indexOf("//")), urls.getH5Url());
        assertEquals(app.getString(R.string.zalrerio_env_config), urls.getConfigUrl());
        assertEquals(app.getString(R.string.zalrerio_env_track), urls.getStatisticsUrl());
        env.setScheme("http");
        try {
            assertEquals(server, urls.getBaseUrl());
        } finally {
            env.setScheme("https");
        }
        // an extra url is a stored value under its name plus the env's mode
        assertEquals("", urls.getExtUrl("h5"));
        NetSpUtil.putStringWithKey("h50", "http://h5.test/");
        assertEquals("http://h5.test/", urls.getExtUrl("h5"));
    }

    @Test
    public void otherEnvsComeFromTheAppsFactory_devTakesAStoredTestKey() {
        EnvHelper env = EnvHelper.getInstance();
        assertEquals(1, env.getPre().getMode());
        assertEquals("pre", env.getPre().getHiOneToken());
        IEnv dev = env.getDev();
        assertEquals(2, dev.getMode());
        assertEquals("dev", dev.getHiOneToken());
        String graphQl = RuntimeEnvironment.getApplication().getString(R.string.dev_getGraphQLUrl);
        assertEquals(graphQl + "dev", dev.getGraphQLUrl());
        // the env dialog's test key replaces the configured one
        env.setHione("hione42");
        assertEquals("hione42", dev.getHiOneToken());
        assertEquals(graphQl + "hione42", dev.getGraphQLUrl());
        // a value never chosen is the app's flavor
        assertTrue(EnvHelper.factory.create(null) instanceof EnvRelease);
    }
}
