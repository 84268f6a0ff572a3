/*
 * Loads the class named by sClass and checks it against each ModuleApplication from
 * ModuleBridgeHelper.get. Applications annotated with RegisterParams require that class to be
 * assignable to the annotated type; the first mismatch throws a RuntimeException. Unannotated
 * applications add no rule, and an empty list passes.
 */
package com.zalrerio.ybridge.check;

import com.zalrerio.ybridge.annotation.RegisterParams;
import com.zalrerio.ybridge.protocols.ModuleApplication;
import com.zalrerio.ybridge.util.ModuleBridgeHelper;

import java.util.List;

public class VerifyModuleBridgeParams {
    public static void verify(String sClass) {
        Class clazz = null;
        try {
            // A class that cannot be loaded is rethrown unchecked, so verify never returns with
            // clazz still null.
            clazz = Class.forName(sClass);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        List<ModuleApplication> moduleApplicationList = ModuleBridgeHelper.get(ModuleApplication.class);
        for (ModuleApplication moduleApplication : moduleApplicationList) {
            if (moduleApplication.getClass().isAnnotationPresent(RegisterParams.class)) {
                RegisterParams registerParams = (RegisterParams) moduleApplication.getClass().getAnnotation(RegisterParams.class);

                Class register = registerParams.value();
                // register must be the supertype: with Runnable registered, Thread passes and
                // String fails.
                if (!register.isAssignableFrom(clazz)) {
                    throw new RuntimeException("【" + clazz + "】 is not implement : 【" + register + "】");
                }
            }
        }
    }

}
