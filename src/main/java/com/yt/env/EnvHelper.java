/*
 * Picks one environment per process and hands it out through a lazily created singleton. The
 * choice is made once, when the holder class first loads: the online flavor always yields release
 * settings, otherwise the stored choice goes through the factory. setEnv and setHione only write
 * preferences, so the current instance keeps its config and a new process picks up the change.
 * getOnline, getPre and getDev reuse the current config when it matches and build a new one
 * otherwise.
 */
package com.yt.env;

import android.text.TextUtils;

public class EnvHelper {

    public static String ENV_VERSION = "";
    public static String FLAVOR = "";
    public static EnvHelper.Factory factory = new EnvHelper.Factory();
    private String scheme = "https";
    private final IEnv currentEnv;

    private EnvHelper() {
        if (TextUtils.equals(FLAVOR, "online")) {
            currentEnv = new EnvRelease();
        } else {
            // NetSpUtil.getEnv falls back to FLAVOR when nothing is stored, so FLAVOR must be set
            // before the first getInstance call.
            currentEnv = factory.create(NetSpUtil.getEnv());
        }
    }

    private static class InstanceHolder {
        private static final EnvHelper INSTANCE = new EnvHelper();
    }

    public static EnvHelper getInstance() {
        return EnvHelper.InstanceHolder.INSTANCE;
    }

    public IEnv getEnvUtil() {
        return currentEnv;
    }

    public void setScheme(@SchemeName String scheme) {
        this.scheme = scheme;
    }

    public void setEnv(String mode) {
        NetSpUtil.setEnv(mode);
    }

    public void setHione(String hione) {
        NetSpUtil.putStringWithKey(NetSpUtil.KEY_HI_ONE, hione);
    }

    public boolean isOnline() {
        return currentEnv instanceof EnvRelease;
    }

    public boolean isPre() {
        return currentEnv instanceof EnvPre;
    }

    public boolean isDev() {
        return currentEnv instanceof EnvDev;
    }

    public String getScheme() {
        return scheme;
    }

    public IEnv getOnline() {
        if (isOnline()) {
            return currentEnv;
        } else {
            return factory.create(IEnv.FLAVOR_ONLINE);
        }
    }

    public IEnv getPre() {
        if (isPre()) {
            return currentEnv;
        } else {
            return factory.create(IEnv.FLAVOR_PRE);
        }
    }

    public IEnv getDev() {
        if (isDev()) {
            return currentEnv;
        } else {
            return factory.create(IEnv.FLAVOR_DEV);
        }
    }

    public static class Factory {
        public IEnv create(String env) {
            // Any unrecognised name yields the release config; a null name makes the string switch
            // throw.
            switch (env) {
                case IEnv.FLAVOR_PRE:
                    return new EnvPre();
                case IEnv.FLAVOR_DEV:
                    return new EnvDev();
                case IEnv.FLAVOR_ONLINE:
                default:
                    return new EnvRelease();
            }
        }
    }
}
